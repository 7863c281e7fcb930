/*
 * Binds R.layout.dialog_notification_permission_layout, a FrameLayout root holding an ImageView,
 * an RTextView and a TextView, to final typed fields. inflate(inflater) calls inflate(inflater,
 * null, false), which inflates the layout and passes its root to bind. bind can also take a view
 * that was inflated elsewhere, as long as it has the same ids.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/** Wrapper for view binding layout. */
public final class DialogNotificationPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView modeSwitch;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the non-null guarantees on the three public fields rest entirely on the checks in
   * bind.
   */
  private DialogNotificationPermissionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RTextView modeSwitch, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.modeSwitch = modeSwitch;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. Adding happens next, only when asked, and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_notification_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block, and id then holds that view's id. For
    // example, id is R.id.mode_switch when iv_close was found but mode_switch was not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mode_switch;
      RTextView modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogNotificationPermissionLayoutBinding((FrameLayout) rootView, ivClose,
          modeSwitch, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
