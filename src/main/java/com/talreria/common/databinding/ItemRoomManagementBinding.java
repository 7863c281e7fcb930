/*
 * Wraps the item_room_management layout, a LinearLayout root with an ImageView, two TextViews and
 * two RTextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves all five children by id before calling the private constructor, so every public field
 * of a returned binding is non-null.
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

public final class ItemRoomManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final ImageView liveRoomImagePic;

  @NonNull
  public final TextView liveRoomName;

  @NonNull
  public final RTextView tvNoSpeaking;

  @NonNull
  public final RTextView tvResignation;

  private ItemRoomManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull ImageView liveRoomImagePic,
      @NonNull TextView liveRoomName, @NonNull RTextView tvNoSpeaking,
      @NonNull RTextView tvResignation) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.liveRoomImagePic = liveRoomImagePic;
    this.liveRoomName = liveRoomName;
    this.tvNoSpeaking = tvNoSpeaking;
    this.tvResignation = tvResignation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag gives the inflated root layout params from parent without attaching it.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Five lookups run in field order, and the first null ends the block with id set to that
    // view's id. For example, a missing live_room_name is reported even if tv_resignation is also
    // absent.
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

      id = R.id.tv_no_speaking;
      // findChildViewById infers its return type, so a view found with this id but of a type other
      // than RTextView throws ClassCastException at this assignment.
      RTextView tvNoSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_resignation;
      RTextView tvResignation = ViewBindings.findChildViewById(rootView, id);
      if (tvResignation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemRoomManagementBinding((LinearLayout) rootView, liveRoomAnchorNickname,
          liveRoomImagePic, liveRoomName, tvNoSpeaking, tvResignation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
