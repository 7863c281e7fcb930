/*
 * Gives typed access to the four children of the dialog_teenager_mode_layout layout: a close
 * ImageView, two RTextViews and a status TextView, all under a FrameLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind resolves each ID and throws
 * NullPointerException naming the first absent one; otherwise it builds the binding through the
 * private constructor. getRoot returns the root as a FrameLayout.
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

public final class DialogTeenagerModeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView modeSwitch;

  @NonNull
  public final RTextView tvOpenMode;

  @NonNull
  public final TextView tvStatus;

  private DialogTeenagerModeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RTextView modeSwitch, @NonNull RTextView tvOpenMode, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.modeSwitch = modeSwitch;
    this.tvOpenMode = tvOpenMode;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent. When attachToParent
    // is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The search covers only views below rootView, so an ID carried by the root itself is not
      // found here.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mode_switch;
      RTextView modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_open_mode;
      RTextView tvOpenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four lookups succeed; another root type
      // throws ClassCastException.
      return new DialogTeenagerModeLayoutBinding((FrameLayout) rootView, ivClose, modeSwitch,
          tvOpenMode, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
