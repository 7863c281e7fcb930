/*
 * Binds item_live_room_anchor, whose ConstraintLayout root holds an AnimationImageView and an
 * AppCompatTextView. The itemLayoutRoot reference is not looked up: it is the root itself, taken
 * by a cast before any search, so getRoot and itemLayoutRoot expose the same object. bind then
 * finds the avatar and nickname views and throws a NullPointerException naming the first missing
 * id.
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

import com.talreria.common.R;
import com.talreria.common.widget.AnimationImageView;

public final class ItemLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; it is set by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayoutRoot;

  @NonNull
  public final AnimationImageView liveAnchorAvatar;

  @NonNull
  public final AppCompatTextView liveAnchorNickname;

  private ItemLiveRoomAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayoutRoot, @NonNull AnimationImageView liveAnchorAvatar,
      @NonNull AppCompatTextView liveAnchorNickname) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.liveAnchorAvatar = liveAnchorAvatar;
    this.liveAnchorNickname = liveAnchorNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so this reference is taken by a cast. The
    // cast runs before any lookup and throws ClassCastException for a root that is not a
    // ConstraintLayout.
    ConstraintLayout itemLayoutRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The avatar is checked before the nickname, so it is the one reported when both are
      // missing.
      id = R.id.live_anchor_avatar;
      AnimationImageView liveAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.live_anchor_nickname;
      AppCompatTextView liveAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorNickname == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, stored in two
      // fields.
      return new ItemLiveRoomAnchorBinding((ConstraintLayout) rootView, itemLayoutRoot,
          liveAnchorAvatar, liveAnchorNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
