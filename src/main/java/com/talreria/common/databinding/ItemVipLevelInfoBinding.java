/*
 * Holds typed references to the ten required views of the item_vip_level_info layout, whose root
 * is a ConstraintLayout; among them are images, texts, a ProgressBar and an RTextView. inflate
 * builds the tree from that layout, attaches it to a parent only on request, and passes the root
 * to bind. bind resolves the child ids one after another and constructs the holder only once all
 * ten are present; otherwise it throws a NullPointerException with the resource name of the first
 * missing id. Callers then work through the public fields and getRoot without further lookups.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemVipLevelInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind cast the root to; it is exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userVipAvatar;

  @NonNull
  public final ImageView userVipInfoBg;

  @NonNull
  public final TextView userVipLevelExp;

  /**
   * Typed as ProgressBar, so a view of another type under this id fails the assignment in bind
   * with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ProgressBar userVipLevelProgress;

  @NonNull
  public final ImageView userVipLevelTag;

  @NonNull
  public final TextView userVipLevelValue;

  @NonNull
  public final TextView userVipNickname;

  @NonNull
  public final TextView userVipStatusTip;

  @NonNull
  public final RTextView userVipStatusTipId;

  @NonNull
  public final ImageView userVipTag;

  private ItemVipLevelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userVipAvatar, @NonNull ImageView userVipInfoBg,
      @NonNull TextView userVipLevelExp, @NonNull ProgressBar userVipLevelProgress,
      @NonNull ImageView userVipLevelTag, @NonNull TextView userVipLevelValue,
      @NonNull TextView userVipNickname, @NonNull TextView userVipStatusTip,
      @NonNull RTextView userVipStatusTipId, @NonNull ImageView userVipTag) {
    this.rootView = rootView;
    this.userVipAvatar = userVipAvatar;
    this.userVipInfoBg = userVipInfoBg;
    this.userVipLevelExp = userVipLevelExp;
    this.userVipLevelProgress = userVipLevelProgress;
    this.userVipLevelTag = userVipLevelTag;
    this.userVipLevelValue = userVipLevelValue;
    this.userVipNickname = userVipNickname;
    this.userVipStatusTip = userVipStatusTip;
    this.userVipStatusTipId = userVipStatusTipId;
    this.userVipTag = userVipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_vip_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so at a break it names the view just searched for.
    // With user_vip_level_progress absent, the avatar, background and experience views are found
    // first, and the exception names user_vip_level_progress.
    missingId: {
      id = R.id.user_vip_avatar;
      ImageView userVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userVipAvatar == null) {
        break missingId;
      }

      id = R.id.user_vip_info_bg;
      ImageView userVipInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userVipInfoBg == null) {
        break missingId;
      }

      id = R.id.user_vip_level_exp;
      TextView userVipLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelExp == null) {
        break missingId;
      }

      id = R.id.user_vip_level_progress;
      ProgressBar userVipLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelProgress == null) {
        break missingId;
      }

      id = R.id.user_vip_level_tag;
      ImageView userVipLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelTag == null) {
        break missingId;
      }

      id = R.id.user_vip_level_value;
      TextView userVipLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (userVipLevelValue == null) {
        break missingId;
      }

      id = R.id.user_vip_nickname;
      TextView userVipNickname = ViewBindings.findChildViewById(rootView, id);
      if (userVipNickname == null) {
        break missingId;
      }

      id = R.id.user_vip_status_tip;
      TextView userVipStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (userVipStatusTip == null) {
        break missingId;
      }

      id = R.id.user_vip_status_tip_id;
      RTextView userVipStatusTipId = ViewBindings.findChildViewById(rootView, id);
      if (userVipStatusTipId == null) {
        break missingId;
      }

      id = R.id.user_vip_tag;
      ImageView userVipTag = ViewBindings.findChildViewById(rootView, id);
      if (userVipTag == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ItemVipLevelInfoBinding((ConstraintLayout) rootView, userVipAvatar, userVipInfoBg,
          userVipLevelExp, userVipLevelProgress, userVipLevelTag, userVipLevelValue,
          userVipNickname, userVipStatusTip, userVipStatusTipId, userVipTag);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
