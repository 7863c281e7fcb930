/*
 * Inflates or wraps the layout item_home_live_room and exposes seven of its views below a
 * RelativeLayout root: three TextView, three ImageView and one RTextView. Both inflate overloads
 * end in bind, which fetches the views by id in a fixed order. It builds the binding only when all
 * seven were found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemHomeLiveRoomBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; set from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final RTextView liveRoomHot;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final ImageView liveRoomMagic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final ImageView liveRoomRedPacket;

  @NonNull
  public final TextView liveRoomType;

  /**
   * Private; bind checks every reference for null before calling it, so the constructor does no
   * checks of its own.
   */
  private ItemHomeLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull RTextView liveRoomHot,
      @NonNull ImageView liveRoomImagePic, @NonNull ImageView liveRoomMagic,
      @NonNull TextView liveRoomName, @NonNull ImageView liveRoomRedPacket,
      @NonNull TextView liveRoomType) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomHot = liveRoomHot;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomMagic = liveRoomMagic;
    this.liveRoomName = liveRoomName;
    this.liveRoomRedPacket = liveRoomRedPacket;
    this.liveRoomType = liveRoomType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout parameters during inflation. With attachToParent true,
   * addView adds the root as the parent's last child, and a null parent then throws.
   */
  @NonNull
  public static ItemHomeLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is left by break and id keeps that view's id. For example, a
    // layout lacking live_room_magic passes the first three lookups and breaks at the fourth, and
    // the message names live_room_magic.
    missingId: {
      id = R.id.live_room_anchor_nickname;
      TextView liveRoomAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.live_room_hot;
      RTextView liveRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomHot == null) {
        break missingId;
      }

      id = R.id.live_room_image_pic;
      ImageView liveRoomImagePic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomImagePic == null) {
        break missingId;
      }

      id = R.id.live_room_magic;
      ImageView liveRoomMagic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomMagic == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.live_room_red_packet;
      ImageView liveRoomRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRedPacket == null) {
        break missingId;
      }

      id = R.id.live_room_type;
      // The local's type fixes the expected class: a view under live_room_type that is not a
      // TextView throws ClassCastException here, not the missing-view error.
      TextView liveRoomType = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomType == null) {
        break missingId;
      }

      return new ItemHomeLiveRoomBinding((RelativeLayout) rootView, liveRoomAnchorNickname,
          liveRoomHot, liveRoomImagePic, liveRoomMagic, liveRoomName, liveRoomRedPacket,
          liveRoomType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
