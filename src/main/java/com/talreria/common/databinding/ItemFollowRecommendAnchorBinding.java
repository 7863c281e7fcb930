/*
 * Binds the item_follow_recommend_anchor layout, whose RRelativeLayout root holds a LottieView,
 * two ImageViews and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child in a fixed order and builds the holder only after all five are
 * found. The fields are final and set once in the private constructor, so a binding stays tied to
 * the tree it was built from.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemFollowRecommendAnchorBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final ImageView followImageChoice;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final TextView liveRoomType;

  private ItemFollowRecommendAnchorBinding(@NonNull RRelativeLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull ImageView followImageChoice,
      @NonNull ImageView liveRoomImagePic, @NonNull TextView liveRoomName,
      @NonNull TextView liveRoomType) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.followImageChoice = followImageChoice;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.liveRoomType = liveRoomType;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item, not the parent, as the returned root; the parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.item_follow_recommend_anchor, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendAnchorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both anchor_live_status and
      // live_room_name are absent, the exception names only anchor_live_status. When several
      // children share an id, the first match in child order wins.
      id = R.id.anchor_live_status;
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.follow_image_choice;
      ImageView followImageChoice = ViewBindings.findChildViewById(rootView, id);
      if (followImageChoice == null) {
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

      // The root is cast only after every child has been found. A wrong root type with all
      // children present gives a ClassCastException rather than the missing-view exception.
      return new ItemFollowRecommendAnchorBinding((RRelativeLayout) rootView, anchorLiveStatus,
          followImageChoice, liveRoomImagePic, liveRoomName, liveRoomType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
