/*
 * Binds the item_live_room_recommend_l layout. inflate builds the view tree and hands its root to
 * bind, and bind also works on a tree the caller already holds. bind collects the root
 * RelativeLayout plus six views found by id. Unlike ItemLiveRoomRecommendPBinding, which searches
 * for live_room_info_root, this class does not look up liveRoomInfoRoot; it takes the root itself,
 * so liveRoomInfoRoot and getRoot() return the same view. Only a complete set of views reaches the
 * private constructor; any missing id ends bind with a NullPointerException.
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

public final class ItemLiveRoomRecommendLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final RTextView liveRoomHot;

  @NonNull
  public final ImageView liveRoomImagePic;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of looking up
   * an id.
   */
  @NonNull
  public final RelativeLayout liveRoomInfoRoot;

  @NonNull
  public final ImageView liveRoomMagic;

  @NonNull
  public final RTextView liveRoomName;

  @NonNull
  public final ImageView liveRoomRedPacket;

  private ItemLiveRoomRecommendLBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull RTextView liveRoomHot,
      @NonNull ImageView liveRoomImagePic, @NonNull RelativeLayout liveRoomInfoRoot,
      @NonNull ImageView liveRoomMagic, @NonNull RTextView liveRoomName,
      @NonNull ImageView liveRoomRedPacket) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomHot = liveRoomHot;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomInfoRoot = liveRoomInfoRoot;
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
  public static ItemLiveRoomRecommendLBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomRecommendLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // without adding it. Adding happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_live_room_recommend_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomRecommendLBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null one stops the block. Example: with
    // live_room_magic missing, the three lookups before it succeed, the info-root step assigns the
    // root, id becomes live_room_magic, and the message names that id. live_room_name and
    // live_room_red_packet are never searched.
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

      // No lookup and no id update happen here. A root that is not a RelativeLayout therefore
      // fails with ClassCastException at this point, before any later id is checked.
      RelativeLayout liveRoomInfoRoot = (RelativeLayout) rootView;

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

      return new ItemLiveRoomRecommendLBinding((RelativeLayout) rootView, liveRoomAnchorNickname,
          liveRoomHot, liveRoomImagePic, liveRoomInfoRoot, liveRoomMagic, liveRoomName,
          liveRoomRedPacket);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
