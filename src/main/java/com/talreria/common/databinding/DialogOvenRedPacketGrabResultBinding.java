/*
 * Binds R.layout.dialog_oven_red_packet_grab_result, a LinearLayout root with an ImageView
 * dialog_close and a FrameLayout grab_result_container, into final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds both children in that order or
 * throws a NullPointerException carrying the missing id's name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/** Wrapper for view binding layout. */
public final class DialogOvenRedPacketGrabResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout grabResultContainer;

  /**
   * Private; reached only from bind once both children are non-null.
   */
  private DialogOvenRedPacketGrabResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull FrameLayout grabResultContainer) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.grabResultContainer = grabResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvenRedPacketGrabResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketGrabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attaching waits for the explicit addView below. That
    // step runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_oven_red_packet_grab_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketGrabResultBinding bind(@NonNull View rootView) {
    int id;
    // If dialog_close is missing, the break happens with id at R.id.dialog_close and
    // grab_result_container is never looked up. The error therefore reports only the first gap.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.grab_result_container;
      FrameLayout grabResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (grabResultContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogOvenRedPacketGrabResultBinding((LinearLayout) rootView, dialogClose,
          grabResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
