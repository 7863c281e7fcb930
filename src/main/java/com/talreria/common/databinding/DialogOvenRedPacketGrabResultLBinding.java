/*
 * Binds R.layout.dialog_oven_red_packet_grab_result_l using the same ids and field types as
 * DialogOvenRedPacketGrabResultBinding: dialog_close and grab_result_container under a
 * LinearLayout root. inflate produces the root and bind checks both children, returning a binding
 * or throwing with the absent id's resource name.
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
public final class DialogOvenRedPacketGrabResultLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final FrameLayout grabResultContainer;

  /**
   * Private; bind is the only caller, and it calls only after both lookups succeed.
   */
  private DialogOvenRedPacketGrabResultLBinding(@NonNull LinearLayout rootView,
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
  public static DialogOvenRedPacketGrabResultLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvenRedPacketGrabResultLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params. The manual addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_oven_red_packet_grab_result_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvenRedPacketGrabResultLBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view just missed. For
    // example, it holds R.id.grab_result_container when only that one is absent.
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

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new DialogOvenRedPacketGrabResultLBinding((LinearLayout) rootView, dialogClose,
          grabResultContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
