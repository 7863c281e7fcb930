/*
 * Binds the dialog_user_level_up_notice layout, rooted at an RRelativeLayout, to an object holding
 * a close ImageView, an RTextView and three TextViews. inflate builds the tree and defers to bind,
 * which finds each id under the root in order and throws a NullPointerException naming the first
 * missing one.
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

public final class DialogUserLevelUpNoticeBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  /**
   * ivClose and tvClose are two distinct views. A listener set on one does nothing for the other.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvTips;

  private DialogUserLevelUpNoticeBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RTextView tvClose, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
    // Assigned once here and never changed, so the binding keeps pointing at the views of the tree
    // passed to bind.
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvLevel = tvLevel;
    this.tvLevelTip = tvLevelTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLevelUpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLevelUpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // RRelativeLayout. attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_user_level_up_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLevelUpNoticeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id.
    int id;
    // If tv_level is absent, id is left at R.id.tv_level, tv_level_tip and tv_tips are never
    // checked, and the message names tv_level.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_tip;
      TextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an RRelativeLayout, even when
      // all five children were found.
      return new DialogUserLevelUpNoticeBinding((RRelativeLayout) rootView, ivClose, tvClose,
          tvLevel, tvLevelTip, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
