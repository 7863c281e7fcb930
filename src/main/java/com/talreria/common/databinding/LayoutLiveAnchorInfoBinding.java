/*
 * Binds the live anchor info layout, whose root is a ConstraintLayout. `inflate` creates the
 * layout without attaching it, optionally adds it to the parent by hand, and hands the new root to
 * `bind`. `bind` casts the root and looks up the avatar, follow and nickname views by id. The
 * result is either a full binding or a NullPointerException naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;

/**
 * Item 直播主播信息
 */
public final class LayoutLiveAnchorInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because `bind` casts the root to that class. itemLayoutRoot refers
   * to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayoutRoot;

  @NonNull
  public final AnimationImageView liveAnchorAvatar;

  @NonNull
  public final RTextView liveAnchorFollow;

  /**
   * 主播昵称
   */
  @NonNull
  public final AppCompatTextView liveAnchorNickname;

  private LayoutLiveAnchorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayoutRoot, @NonNull AnimationImageView liveAnchorAvatar,
      @NonNull RTextView liveAnchorFollow, @NonNull AppCompatTextView liveAnchorNickname) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.liveAnchorAvatar = liveAnchorAvatar;
    this.liveAnchorFollow = liveAnchorFollow;
    this.liveAnchorNickname = liveAnchorNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes from XML are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent can still supply layout parameters, then
    // attaches by hand. Parent must be non-null whenever attachToParent is true, because `addView`
    // is called on it.
    View root = inflater.inflate(R.layout.layout_live_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAnchorInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-id message.
      ConstraintLayout itemLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.live_anchor_avatar;
      AnimationImageView liveAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow;
      RTextView liveAnchorFollow = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollow == null) {
        break missingId;
      }

      id = R.id.live_anchor_nickname;
      AppCompatTextView liveAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorNickname == null) {
        break missingId;
      }

      return new LayoutLiveAnchorInfoBinding((ConstraintLayout) rootView, itemLayoutRoot,
          liveAnchorAvatar, liveAnchorFollow, liveAnchorNickname);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // the avatar is found but the follow view is not, id is R.id.live_anchor_follow and
    // `getResourceName` gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
