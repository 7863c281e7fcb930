/*
 * Binds the five named children of the dialog_recharge_help_other_user layout, plus its
 * RRelativeLayout root, to final fields. inflate builds the tree and delegates to bind, and bind
 * alone calls the private constructor, so every instance holds five non-null views found under one
 * root.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogRechargeHelpOtherUserBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final View dialogBottomSpit;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final REditText dialogContent;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  private DialogRechargeHelpOtherUserBinding(@NonNull RRelativeLayout rootView,
      @NonNull View dialogBottomSpit, @NonNull ImageView dialogClose,
      @NonNull REditText dialogContent, @NonNull RTextView dialogSure,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomSpit = dialogBottomSpit;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeHelpOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeHelpOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; the explicit addView below
    // does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_help_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeHelpOtherUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // If dialog_content is absent, the two views already found are dropped and the exception names
    // dialog_content.
    missingId: {
      id = R.id.dialog_bottom_spit;
      // Held as plain View, so any view type carrying this id passes; the typed lookups below
      // throw ClassCastException when the view found has another class.
      View dialogBottomSpit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSpit == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      REditText dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RTextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Narrowing to RRelativeLayout happens last, after every id is found.
      return new DialogRechargeHelpOtherUserBinding((RRelativeLayout) rootView, dialogBottomSpit,
          dialogClose, dialogContent, dialogSure, dialogTitle);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
