/*
 * Wraps one inflated item_oven_red_packet_l layout whose FrameLayout root holds six required
 * children: two image views, two text views, a CircleProgress and an inner RelativeLayout. It
 * looks up exactly the same ids in the same order as ItemOvenRedPacketBinding, so both can be
 * filled by the same code. Both inflate overloads pass the root to bind, which calls the private
 * constructor only after every lookup succeeds and otherwise throws, naming the first absent
 * child.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.CircleProgress;

public final class ItemOvenRedPacketLBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ovenRedPacketAnchorAvatar;

  @NonNull
  public final TextView ovenRedPacketAnchorName;

  @NonNull
  public final CircleProgress ovenRedPacketCountdown;

  @NonNull
  public final ImageView ovenRedPacketFollow;

  @NonNull
  public final TextView ovenRedPacketFollowTip;

  @NonNull
  public final RelativeLayout ovenRedPacketRoot;

  private ItemOvenRedPacketLBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ovenRedPacketAnchorAvatar, @NonNull TextView ovenRedPacketAnchorName,
      @NonNull CircleProgress ovenRedPacketCountdown, @NonNull ImageView ovenRedPacketFollow,
      @NonNull TextView ovenRedPacketFollowTip, @NonNull RelativeLayout ovenRedPacketRoot) {
    this.rootView = rootView;
    this.ovenRedPacketAnchorAvatar = ovenRedPacketAnchorAvatar;
    this.ovenRedPacketAnchorName = ovenRedPacketAnchorName;
    this.ovenRedPacketCountdown = ovenRedPacketCountdown;
    this.ovenRedPacketFollow = ovenRedPacketFollow;
    this.ovenRedPacketFollowTip = ovenRedPacketFollowTip;
    this.ovenRedPacketRoot = ovenRedPacketRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvenRedPacketLBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the inflated view is detached and its root layout parameters are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvenRedPacketLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching happens via addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oven_red_packet_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvenRedPacketLBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each of the six checks breaks out with id holding the id that failed, so the error path
    // below can name it.
    missingId: {
      id = R.id.oven_red_packet_anchor_avatar;
      ImageView ovenRedPacketAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_anchor_name;
      TextView ovenRedPacketAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketAnchorName == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_countdown;
      CircleProgress ovenRedPacketCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketCountdown == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_follow;
      ImageView ovenRedPacketFollow = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketFollow == null) {
        break missingId;
      }

      id = R.id.oven_red_packet_follow_tip;
      TextView ovenRedPacketFollowTip = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketFollowTip == null) {
        break missingId;
      }

      // This inner layout is looked up last, so if it and any earlier child were both absent, the
      // error would report the earlier one.
      id = R.id.oven_red_packet_root;
      RelativeLayout ovenRedPacketRoot = ViewBindings.findChildViewById(rootView, id);
      if (ovenRedPacketRoot == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six children are found, and it throws
      // ClassCastException for any other root type.
      return new ItemOvenRedPacketLBinding((FrameLayout) rootView, ovenRedPacketAnchorAvatar,
          ovenRedPacketAnchorName, ovenRedPacketCountdown, ovenRedPacketFollow,
          ovenRedPacketFollowTip, ovenRedPacketRoot);
    }
    // If the avatar, name and countdown are found but oven_red_packet_follow is not, id equals
    // R.id.oven_red_packet_follow, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
