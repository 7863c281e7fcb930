/*
 * Binds the item_follow_achor_nolive layout, a LinearLayout root with six children: four
 * TextViews, an ImageView and an RTextView. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each child by id in a fixed order. The first
 * id that is not found ends binding with a NullPointerException carrying that id's resource name.
 * Otherwise all six views and the root are stored in public final fields.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemFollowAchorNoliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RTextView tvLeftTitle;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchVs;

  private ItemFollowAchorNoliveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull ImageView liveRoomImagePic,
      @NonNull TextView liveRoomName, @NonNull RTextView tvLeftTitle,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchVs) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMatchName = tvMatchName;
    this.tvMatchVs = tvMatchVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowAchorNoliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAchorNoliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. The root is returned detached
    // unless attachToParent asks addView to attach it.
    View root = inflater.inflate(R.layout.item_follow_achor_nolive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAchorNoliveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in this order: anchor nickname, image, room name, left title, match name,
    // match vs. If tv_match_name is absent, for example, id still holds R.id.tv_match_name at the
    // break and tv_match_vs is never searched.
    missingId: {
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

      id = R.id.tv_left_title;
      RTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_vs;
      TextView tvMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchVs == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all six children were found.
      return new ItemFollowAchorNoliveBinding((LinearLayout) rootView, liveRoomAnchorNickname,
          liveRoomImagePic, liveRoomName, tvLeftTitle, tvMatchName, tvMatchVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
