/*
 * Wraps the view tree of one list-item layout and exposes five of its children as typed final
 * fields, so callers reach them without repeated id lookups. Both inflate overloads build the tree
 * and end in bind, which is the one place that finds each child by id and calls the private
 * constructor. Lookups run in a fixed order and stop at the first absent view, which becomes an
 * exception naming that id. The top element is cast to RLinearLayout, so a layout whose root is
 * another type fails in bind with a ClassCastException.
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
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemHomeAnchorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's top element rather than plain
   * View.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup in bind that has already been checked
   * for null.
   */
  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final TextView liveAnchorFollowBtn;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final TextView liveRoomType;

  private ItemHomeAnchorBinding(@NonNull RLinearLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull TextView liveAnchorFollowBtn,
      @NonNull ImageView liveRoomImagePic, @NonNull TextView liveRoomName,
      @NonNull TextView liveRoomType) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.liveAnchorFollowBtn = liveAnchorFollowBtn;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.liveRoomType = liveRoomType;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied to the root, and the caller
    // must add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container, but
    // attaching is left false so the inflater returns the layout's own root rather than the
    // parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAnchorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit; reaching the return means all
    // five views were found.
    missingId: {
      id = R.id.anchor_live_status;
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.live_anchor_follow_btn;
      TextView liveAnchorFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveAnchorFollowBtn == null) {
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

      id = R.id.live_room_type;
      TextView liveRoomType = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomType == null) {
        break missingId;
      }

      return new ItemHomeAnchorBinding((RLinearLayout) rootView, anchorLiveStatus,
          liveAnchorFollowBtn, liveRoomImagePic, liveRoomName, liveRoomType);
    }
    // Example: if anchor_live_status is found but live_anchor_follow_btn is not, id still holds
    // the follow button's id, so the message carries its package:id/live_anchor_follow_btn name
    // and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
