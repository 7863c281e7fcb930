/*
 * Wraps the layout_live_status_tip_offs layout, whose top view is a ConstraintLayout. inflate
 * builds it detached, adds it to a parent on request, and passes the root to bind. bind finds two
 * image and text pairs plus a close image by id, in a fixed order, and returns a binding only when
 * all five exist.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class LayoutLiveStatusTipOffsBinding implements ViewBinding {
  /**
   * Filled from the cast in bind, so the layout's top view must be a ConstraintLayout and not a
   * LinearLayout as in the other detached bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveRoomFeedback;

  @NonNull
  public final TextView liveRoomFeedbackDes;

  @NonNull
  public final ImageView liveRoomTipOffs;

  @NonNull
  public final TextView liveRoomTipOffsDes;

  @NonNull
  public final ImageView tipOffsClose;

  private LayoutLiveStatusTipOffsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveRoomFeedback, @NonNull TextView liveRoomFeedbackDes,
      @NonNull ImageView liveRoomTipOffs, @NonNull TextView liveRoomTipOffsDes,
      @NonNull ImageView tipOffsClose) {
    this.rootView = rootView;
    this.liveRoomFeedback = liveRoomFeedback;
    this.liveRoomFeedbackDes = liveRoomFeedbackDes;
    this.liveRoomTipOffs = liveRoomTipOffs;
    this.liveRoomTipOffsDes = liveRoomTipOffsDes;
    this.tipOffsClose = tipOffsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusTipOffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached, and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusTipOffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root; a given parent only supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.layout_live_status_tip_offs, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusTipOffsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when the block breaks, id names exactly the view
      // that failed.
      id = R.id.live_room_feedback;
      ImageView liveRoomFeedback = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomFeedback == null) {
        break missingId;
      }

      id = R.id.live_room_feedback_des;
      TextView liveRoomFeedbackDes = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomFeedbackDes == null) {
        break missingId;
      }

      id = R.id.live_room_tip_offs;
      ImageView liveRoomTipOffs = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTipOffs == null) {
        break missingId;
      }

      id = R.id.live_room_tip_offs_des;
      TextView liveRoomTipOffsDes = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTipOffsDes == null) {
        break missingId;
      }

      id = R.id.tip_offs_close;
      ImageView tipOffsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipOffsClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, for example
      // when bind is called on a parent container instead of this layout's root.
      return new LayoutLiveStatusTipOffsBinding((ConstraintLayout) rootView, liveRoomFeedback,
          liveRoomFeedbackDes, liveRoomTipOffs, liveRoomTipOffsDes, tipOffsClose);
    }
    // Example: with both feedback views and live_room_tip_offs found but live_room_tip_offs_des
    // missing, id is R.id.live_room_tip_offs_des and the close image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
