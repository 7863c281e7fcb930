/*
 * Puts the layout_live_status_notice views directly into a given parent and binds them by id: the
 * team icons and names, the title, the notice texts, the vs image and the Lottie arrow. There is
 * no detached inflate: the views always go into the parent, and the parent itself becomes the
 * binding's root. bind checks all nine ids in a fixed order and fails on the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class LayoutLiveStatusNoticeBinding implements ViewBinding {
  /**
   * A plain View and not a specific layout type, because it holds whatever parent the views were
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView liveMatchAwayIcon;

  @NonNull
  public final TextView liveMatchAwayName;

  @NonNull
  public final ImageView liveMatchHomeIcon;

  @NonNull
  public final TextView liveMatchHomeName;

  @NonNull
  public final RTextView liveMatchNotice;

  @NonNull
  public final TextView liveMatchNoticeTip;

  @NonNull
  public final TextView liveMatchTitle;

  @NonNull
  public final ImageView liveMatchVs;

  @NonNull
  public final LottieView livesMatchArrow;

  private LayoutLiveStatusNoticeBinding(@NonNull View rootView,
      @NonNull ImageView liveMatchAwayIcon, @NonNull TextView liveMatchAwayName,
      @NonNull ImageView liveMatchHomeIcon, @NonNull TextView liveMatchHomeName,
      @NonNull RTextView liveMatchNotice, @NonNull TextView liveMatchNoticeTip,
      @NonNull TextView liveMatchTitle, @NonNull ImageView liveMatchVs,
      @NonNull LottieView livesMatchArrow) {
    this.rootView = rootView;
    this.liveMatchAwayIcon = liveMatchAwayIcon;
    this.liveMatchAwayName = liveMatchAwayName;
    this.liveMatchHomeIcon = liveMatchHomeIcon;
    this.liveMatchHomeName = liveMatchHomeName;
    this.liveMatchNotice = liveMatchNotice;
    this.liveMatchNoticeTip = liveMatchNoticeTip;
    this.liveMatchTitle = liveMatchTitle;
    this.liveMatchVs = liveMatchVs;
    this.livesMatchArrow = livesMatchArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views must go into a parent; a null parent fails here with
    // the message "parent" instead of deep inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent at once.
    inflater.inflate(R.layout.layout_live_status_notice, parent);
    // The views were inflated into parent, so bind searches parent; ViewBindings.findChildViewById
    // looks through the root's children in order and takes the first match, so a view with the
    // same id in an earlier child of parent would be bound instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveStatusNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Nine lookups run one after another; the first null ends the block with id still set to
      // that view's id.
      id = R.id.live_match_away_icon;
      ImageView liveMatchAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchAwayIcon == null) {
        break missingId;
      }

      id = R.id.live_match_away_name;
      TextView liveMatchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchAwayName == null) {
        break missingId;
      }

      id = R.id.live_match_home_icon;
      ImageView liveMatchHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchHomeIcon == null) {
        break missingId;
      }

      id = R.id.live_match_home_name;
      TextView liveMatchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchHomeName == null) {
        break missingId;
      }

      id = R.id.live_match_notice;
      RTextView liveMatchNotice = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchNotice == null) {
        break missingId;
      }

      id = R.id.live_match_notice_tip;
      TextView liveMatchNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchNoticeTip == null) {
        break missingId;
      }

      id = R.id.live_match_title;
      TextView liveMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchTitle == null) {
        break missingId;
      }

      id = R.id.live_match_vs;
      ImageView liveMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchVs == null) {
        break missingId;
      }

      id = R.id.lives_match_arrow;
      LottieView livesMatchArrow = ViewBindings.findChildViewById(rootView, id);
      if (livesMatchArrow == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, so any container type works as
      // root.
      return new LayoutLiveStatusNoticeBinding(rootView, liveMatchAwayIcon, liveMatchAwayName,
          liveMatchHomeIcon, liveMatchHomeName, liveMatchNotice, liveMatchNoticeTip, liveMatchTitle,
          liveMatchVs, livesMatchArrow);
    }
    // Example: if only live_match_vs is missing, the seven earlier lookups succeed, id is
    // R.id.live_match_vs, and its resource name in package:id/entry form ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
