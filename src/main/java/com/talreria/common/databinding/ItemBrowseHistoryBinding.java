/*
 * Binds the browse-history item layout, rooted in an RConstraintLayout, to eight typed child
 * views, among them a LottieView and two RTextViews. The inflate overloads inflate the layout and
 * defer to bind. bind finds each child by id, stops with a NullPointerException at the first one
 * missing, and otherwise builds the binding through the private constructor. Every public field is
 * therefore non-null once an instance exists.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemBrowseHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LottieView anchorLiveStatus;

  @NonNull
  public final RTextView anchorLiveStatusRoot;

  @NonNull
  public final RTextView browseLiveRoomFollow;

  @NonNull
  public final ImageView browseLiveRoomTag;

  @NonNull
  public final TextView browseLiveRoomTime;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  /**
   * Reachable only from bind, after all eight children were found.
   */
  private ItemBrowseHistoryBinding(@NonNull RConstraintLayout rootView,
      @NonNull LottieView anchorLiveStatus, @NonNull RTextView anchorLiveStatusRoot,
      @NonNull RTextView browseLiveRoomFollow, @NonNull ImageView browseLiveRoomTag,
      @NonNull TextView browseLiveRoomTime, @NonNull TextView liveRoomAnchorNickname,
      @NonNull ImageView liveRoomImagePic, @NonNull TextView liveRoomName) {
    this.rootView = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.anchorLiveStatusRoot = anchorLiveStatusRoot;
    this.browseLiveRoomFollow = browseLiveRoomFollow;
    this.browseLiveRoomTag = browseLiveRoomTag;
    this.browseLiveRoomTime = browseLiveRoomTime;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater is never asked to attach,
   * so root is always the layout root passed to bind.
   */
  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value names the lookup that failed.
    int id;
    // A break from any null check below skips the rest of the lookups. Only the first missing
    // child is named, even if later ones are also absent.
    missingId: {
      id = R.id.anchor_live_status;
      LottieView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.anchor_live_status_root;
      RTextView anchorLiveStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatusRoot == null) {
        break missingId;
      }

      id = R.id.browse_live_room_follow;
      RTextView browseLiveRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (browseLiveRoomFollow == null) {
        break missingId;
      }

      id = R.id.browse_live_room_tag;
      ImageView browseLiveRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (browseLiveRoomTag == null) {
        break missingId;
      }

      id = R.id.browse_live_room_time;
      TextView browseLiveRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (browseLiveRoomTime == null) {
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

      // The cast throws ClassCastException if rootView is not an RConstraintLayout, such as a root
      // from another layout.
      return new ItemBrowseHistoryBinding((RConstraintLayout) rootView, anchorLiveStatus,
          anchorLiveStatusRoot, browseLiveRoomFollow, browseLiveRoomTag, browseLiveRoomTime,
          liveRoomAnchorNickname, liveRoomImagePic, liveRoomName);
    }
    // Runs only after a break. It turns the failing id into its resource name, like
    // package:id/live_room_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
