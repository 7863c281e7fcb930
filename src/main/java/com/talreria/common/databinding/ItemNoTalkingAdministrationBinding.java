/*
 * Holds typed references to the four required children of an inflated
 * item_no_talking_administration layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which can also be called on an existing view tree. bind looks each child up once, so
 * the fields stay tied to that one tree.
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

public final class ItemNoTalkingAdministrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RTextView tvBut;

  private ItemNoTalkingAdministrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull ImageView liveRoomImagePic,
      @NonNull TextView liveRoomName, @NonNull RTextView tvBut) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.tvBut = tvBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoTalkingAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoTalkingAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_talking_administration, parent, false);
    // The parent only supplies layout params above, and attaching happens here. attachToParent set
    // to true with a null parent therefore fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoTalkingAdministrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it still holds the ID of the first missing
    // child. Children are checked in the order nickname, image, room name, tvBut.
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

      id = R.id.tv_but;
      RTextView tvBut = ViewBindings.findChildViewById(rootView, id);
      if (tvBut == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemNoTalkingAdministrationBinding((LinearLayout) rootView, liveRoomAnchorNickname,
          liveRoomImagePic, liveRoomName, tvBut);
    }
    // The resource name, not the number, goes into the message. A layout lacking only tv_but
    // yields a message ending in id/tv_but.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
