/*
 * Wraps one inflated item_live_room_recommend_d layout and exposes its root RelativeLayout and six
 * child views as final fields. Callers either use inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or call bind directly on a tree they already hold.
 * bind looks up each child by id, and only when all six are found does it call the private
 * constructor, so every field of a returned binding is non-null. A missing view ends the lookup at
 * once with a NullPointerException naming that id.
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

public final class ItemLiveRoomRecommendDBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns this same instance on every call.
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
  public final RTextView liveRoomName;

  @NonNull
  public final ImageView liveRoomRedPacket;

  private ItemLiveRoomRecommendDBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull RTextView liveRoomHot,
      @NonNull ImageView liveRoomImagePic, @NonNull ImageView liveRoomMagic,
      @NonNull RTextView liveRoomName, @NonNull ImageView liveRoomRedPacket) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomHot = liveRoomHot;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomMagic = liveRoomMagic;
    this.liveRoomName = liveRoomName;
    this.liveRoomRedPacket = liveRoomRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomRecommendDBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomRecommendDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach (false), and attaching is done by hand below. The
    // parent, when given, is still passed so the inflater can build the root's layout params from
    // it. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_room_recommend_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomRecommendDBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break the shared id variable holds
    // exactly the id that failed. Example: if live_room_image_pic is absent, the first two lookups
    // succeed, id becomes live_room_image_pic, that lookup returns null, and the last three ids
    // are never searched.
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
      RTextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.live_room_red_packet;
      ImageView liveRoomRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRedPacket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ItemLiveRoomRecommendDBinding((RelativeLayout) rootView, liveRoomAnchorNickname,
          liveRoomHot, liveRoomImagePic, liveRoomMagic, liveRoomName, liveRoomRedPacket);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
