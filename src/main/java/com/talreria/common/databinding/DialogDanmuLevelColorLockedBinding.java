/*
 * Collects the six children of the dialog_danmu_level_color_locked layout into a binding along
 * with its RRelativeLayout root. The children are three ImageViews, two TextViews and an
 * RTextView. Both inflate overloads end in bind. bind finds the children in alphabetical id order
 * and throws a NullPointerException naming the first missing one, so callers never receive a
 * partly filled instance.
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

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogDanmuLevelColorLockedBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  /**
   * ivClose and tvClose are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivToLevel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvTips;

  private DialogDanmuLevelColorLockedBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLevel, @NonNull ImageView ivToLevel,
      @NonNull TextView tvCenter, @NonNull RTextView tvClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivToLevel = ivToLevel;
    this.tvCenter = tvCenter;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuLevelColorLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuLevelColorLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_danmu_level_color_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanmuLevelColorLockedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id is reassigned before every search, so after a break it holds the failed child. With
    // iv_level absent, the message names iv_level even if later ids are missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_to_level;
      ImageView ivToLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivToLevel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an RRelativeLayout, even though every child
      // lookup succeeded.
      return new DialogDanmuLevelColorLockedBinding((RRelativeLayout) rootView, ivClose, ivLevel,
          ivToLevel, tvCenter, tvClose, tvTips);
    }
    // getResourceName returns the qualified package:type/entry form of the id, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
