/*
 * Binds the item_live_room_recommend_p layout, whose root is a LinearLayout, to eight named
 * descendants, one of them the app's own LottieView. As in the sibling recommend bindings, inflate
 * creates the tree and delegates to bind. Here, though, live_room_info_root is searched by id like
 * every other child, so liveRoomInfoRoot is a separate RelativeLayout inside the root rather than
 * the root itself. bind returns a binding only when all eight lookups succeed; otherwise it throws
 * a NullPointerException carrying the resource name of the first id not found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemLiveRoomRecommendPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final RTextView liveRoomHot;

  @NonNull
  public final ImageView liveRoomImagePic;

  /**
   * Unlike the root, this is a descendant found under live_room_info_root; callers needing the
   * outer LinearLayout must use getRoot.
   */
  @NonNull
  public final RelativeLayout liveRoomInfoRoot;

  @NonNull
  public final ImageView liveRoomMagic;

  @NonNull
  public final RTextView liveRoomName;

  @NonNull
  public final ImageView liveRoomRedPacket;

  /**
   * Holds whatever view carries lives_recommend_arrow_left, which must be a LottieView for bind to
   * succeed.
   */
  @NonNull
  public final LottieView livesRecommendArrowLeft;

  private ItemLiveRoomRecommendPBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull RTextView liveRoomHot,
      @NonNull ImageView liveRoomImagePic, @NonNull RelativeLayout liveRoomInfoRoot,
      @NonNull ImageView liveRoomMagic, @NonNull RTextView liveRoomName,
      @NonNull ImageView liveRoomRedPacket, @NonNull LottieView livesRecommendArrowLeft) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomHot = liveRoomHot;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomInfoRoot = liveRoomInfoRoot;
    this.liveRoomMagic = liveRoomMagic;
    this.liveRoomName = liveRoomName;
    this.liveRoomRedPacket = liveRoomRedPacket;
    this.livesRecommendArrowLeft = livesRecommendArrowLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the concrete root type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomRecommendPBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomRecommendPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent only supplies layout params. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_live_room_recommend_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomRecommendPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById is generic, so each assignment also checks the found view's type. A view
    // with the right id but an unexpected class raises ClassCastException rather than the
    // missing-view message. Only a null result breaks out of the block.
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

      // Searched like any other child, so a layout without this id fails bind here, after the
      // three earlier lookups.
      id = R.id.live_room_info_root;
      RelativeLayout liveRoomInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomInfoRoot == null) {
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

      // Last lookup: if the arrow is absent, the message names lives_recommend_arrow_left even
      // though all seven other views were found.
      id = R.id.lives_recommend_arrow_left;
      LottieView livesRecommendArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (livesRecommendArrowLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLiveRoomRecommendPBinding((LinearLayout) rootView, liveRoomAnchorNickname,
          liveRoomHot, liveRoomImagePic, liveRoomInfoRoot, liveRoomMagic, liveRoomName,
          liveRoomRedPacket, livesRecommendArrowLeft);
    }
    // The message is built from the resource name, not the raw integer, so the failing view is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
