/*
 * Gives typed access to the dialog_anchor_level_info layout. Its LinearLayout root holds three
 * ImageViews (next level, current level, title background), a ProgressBar and four TextViews.
 * inflate builds the tree and bind finds all eight children in a fixed order. bind returns an
 * immutable binding only if every child exists, and otherwise throws with the name of the first
 * missing id. Callers fill the texts, images and progress bar through the public fields and
 * display the tree through getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class DialogAnchorLevelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchorLevelNext;

  @NonNull
  public final ImageView ivAnchorLevelNow;

  @NonNull
  public final ImageView ivAnchorLevelTitleBg;

  /**
   * Typed ProgressBar, so the view at pb_anchor_exp must be a ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar pbAnchorExp;

  @NonNull
  public final TextView tvAnchorLevel;

  @NonNull
  public final TextView tvAnchorLevelExp;

  @NonNull
  public final TextView tvAnchorLevelTip;

  @NonNull
  public final TextView tvLevelExpRule;

  /**
   * Private constructor; bind is the only path that creates an instance, after all eight lookups
   * succeed.
   */
  private DialogAnchorLevelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnchorLevelNext, @NonNull ImageView ivAnchorLevelNow,
      @NonNull ImageView ivAnchorLevelTitleBg, @NonNull ProgressBar pbAnchorExp,
      @NonNull TextView tvAnchorLevel, @NonNull TextView tvAnchorLevelExp,
      @NonNull TextView tvAnchorLevelTip, @NonNull TextView tvLevelExpRule) {
    this.rootView = rootView;
    this.ivAnchorLevelNext = ivAnchorLevelNext;
    this.ivAnchorLevelNow = ivAnchorLevelNow;
    this.ivAnchorLevelTitleBg = ivAnchorLevelTitleBg;
    this.pbAnchorExp = pbAnchorExp;
    this.tvAnchorLevel = tvAnchorLevel;
    this.tvAnchorLevelExp = tvAnchorLevelExp;
    this.tvAnchorLevelTip = tvAnchorLevelTip;
    this.tvLevelExpRule = tvLevelExpRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout. Adding it to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_anchor_level_info, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorLevelInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order of the fields, images first and texts last. For example, if the
    // three images and the progress bar resolve but tv_anchor_level does not, control leaves the
    // block holding R.id.tv_anchor_level, and the remaining three text ids are never searched.
    missingId: {
      id = R.id.iv_anchor_level_next;
      ImageView ivAnchorLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevelNext == null) {
        break missingId;
      }

      id = R.id.iv_anchor_level_now;
      ImageView ivAnchorLevelNow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevelNow == null) {
        break missingId;
      }

      id = R.id.iv_anchor_level_title_bg;
      ImageView ivAnchorLevelTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevelTitleBg == null) {
        break missingId;
      }

      id = R.id.pb_anchor_exp;
      ProgressBar pbAnchorExp = ViewBindings.findChildViewById(rootView, id);
      if (pbAnchorExp == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level;
      TextView tvAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level_exp;
      TextView tvAnchorLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelExp == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level_tip;
      TextView tvAnchorLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_level_exp_rule;
      TextView tvLevelExpRule = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExpRule == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new DialogAnchorLevelInfoBinding((LinearLayout) rootView, ivAnchorLevelNext,
          ivAnchorLevelNow, ivAnchorLevelTitleBg, pbAnchorExp, tvAnchorLevel, tvAnchorLevelExp,
          tvAnchorLevelTip, tvLevelExpRule);
    }
    // The id name in the message lets a mismatch between layout and binding be traced to a
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
