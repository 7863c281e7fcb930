/*
 * Wraps the search-result anchor row, rooted at an RLinearLayout, and exposes six children of
 * mixed types: a LottieView, an RTextView, an ImageView, two TextViews and a nested RLinearLayout.
 * inflate builds the tree and hands it to bind. bind resolves each child by ID in turn and
 * constructs the binding only after all six are found, throwing with the first missing ID
 * otherwise.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemSearchAnchorBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts it to RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The child fields keep the exact view types bind asked for, so callers can use type-specific
   * methods such as those of LottieView or RTextView without casting.
   */
  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final RTextView liveAnchorFollowBtn;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RLinearLayout tvLiveBroadcast;

  private ItemSearchAnchorBinding(@NonNull RLinearLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull RTextView liveAnchorFollowBtn,
      @NonNull TextView liveRoomAnchorNickname, @NonNull ImageView liveRoomImagePic,
      @NonNull TextView liveRoomName, @NonNull RLinearLayout tvLiveBroadcast) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.tvLiveBroadcast = tvLiveBroadcast;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and the addView below runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.anchor_live_status;
      // findChildViewById is generic, so the target type of the assignment chooses the cast; a
      // view with this ID but an unrelated class throws ClassCastException here instead of taking
      // the missing-view path.
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow_btn;
      RTextView liveAnchorFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowBtn == null) {
        break missingId;
      }

      id = R.id.live_room_anchor_nickname;
      TextView liveRoomAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.live_room_image_pic;
      ImageView liveRoomImagePic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomImagePic == null) {
        break missingId;
      }

      id = R.id.live_room_name;
      TextView liveRoomName = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomName == null) {
        break missingId;
      }

      id = R.id.tv_live_broadcast;
      // Checked last, so this ID is reported only when the five lookups above all succeeded.
      RLinearLayout tvLiveBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBroadcast == null) {
        break missingId;
      }

      // All six children are non-null at this point; the root cast fails with ClassCastException
      // if the layout root is not an RLinearLayout.
      return new ItemSearchAnchorBinding((RLinearLayout) rootView, anchorLiveStatus,
          liveAnchorFollowBtn, liveRoomAnchorNickname, liveRoomImagePic, liveRoomName,
          tvLiveBroadcast);
    }
    // id holds the ID of the lookup that broke out of the block, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
