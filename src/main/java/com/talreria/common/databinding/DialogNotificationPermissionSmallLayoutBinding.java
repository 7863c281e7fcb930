/*
 * Binds R.layout.dialog_notification_permission_small_layout to final fields with the same ids and
 * field types as DialogNotificationPermissionLayoutBinding uses: iv_close, mode_switch and
 * tv_status. bind does every lookup and throws if one is absent. Both inflate overloads only
 * produce the root view and hand it to bind.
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
public final class DialogNotificationPermissionSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView modeSwitch;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls this, after all three lookups have returned non-null views.
   */
  private DialogNotificationPermissionSmallLayoutBinding(@NonNull FrameLayout rootView,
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
  public static DialogNotificationPermissionSmallLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionSmallLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The explicit addView below
    // does that when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_close, mode_switch, tv_status, and the first null exits the block. Later ids
    // are then never tried, so only one missing view is reported per call.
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

      return new DialogNotificationPermissionSmallLayoutBinding((FrameLayout) rootView, ivClose,
          modeSwitch, tvStatus);
    }
    // getResourceName turns the int id into its package-qualified name, for example one ending in
    // id/tv_status. That lets the NullPointerException say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
