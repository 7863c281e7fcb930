/*
 * Binds the dialog_anchor_level_up_notice layout, which has an RRelativeLayout root holding a
 * close ImageView, a close RTextView and three TextViews for the level, its tip and further tips.
 * inflate builds the tree and delegates to bind. bind resolves the five ids in order and returns a
 * binding with all fields set, or throws NullPointerException naming the first id that is absent.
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

public final class DialogAnchorLevelUpNoticeBinding implements ViewBinding {
  /**
   * Typed RRelativeLayout because bind casts the root to that class, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RRelativeLayout rootView;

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

  private DialogAnchorLevelUpNoticeBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RTextView tvClose, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelTip, @NonNull TextView tvTips) {
    this.rootView = rootView;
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
  public static DialogAnchorLevelUpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorLevelUpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached; the parent only provides layout params unless
    // attaching is requested below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anchor_level_up_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorLevelUpNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried as iv_close, tv_close, tv_level, tv_level_tip, tv_tips. If tv_level is the
    // first one missing, its id is reported and the two tip ids are not searched.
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

      // Executes only after all five lookups succeed. A root that is not an RRelativeLayout throws
      // ClassCastException here.
      return new DialogAnchorLevelUpNoticeBinding((RRelativeLayout) rootView, ivClose, tvClose,
          tvLevel, tvLevelTip, tvTips);
    }
    // getResourceName supplies the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
