/*
 * Presents the dialog_custom layout as a holder with eight typed child views under an
 * RRelativeLayout root. Each inflate overload builds the tree, optionally attaches it, and calls
 * bind, which checks the ids in a fixed order. A holder is returned only if all eight are present;
 * otherwise a NullPointerException names the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RRelativeLayout rootView;

  /**
   * Typed as plain View, as is dialogSpitLine, so any widget type with these ids passes bind.
   */
  @NonNull
  public final View dialogBottomSpit;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContent;

  /**
   * Typed as ScrollView. A different view type with this id makes bind throw ClassCastException
   * before the missing-id branch is reached.
   */
  @NonNull
  public final ScrollView dialogContentRoot;

  @NonNull
  public final View dialogSpitLine;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; its only caller is bind, and only after every lookup has returned non-null.
   */
  private DialogCustomBinding(@NonNull RRelativeLayout rootView, @NonNull View dialogBottomSpit,
      @NonNull RTextView dialogCancel, @NonNull ImageView dialogClose,
      @NonNull TextView dialogContent, @NonNull ScrollView dialogContentRoot,
      @NonNull View dialogSpitLine, @NonNull RTextView dialogSure, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBottomSpit = dialogBottomSpit;
    this.dialogCancel = dialogCancel;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogContentRoot = dialogContentRoot;
    this.dialogSpitLine = dialogSpitLine;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached, and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.dialog_bottom_spit;
      View dialogBottomSpit = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomSpit == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_content_root;
      ScrollView dialogContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentRoot == null) {
        break missingId;
      }

      id = R.id.dialog_spit_line;
      View dialogSpitLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpitLine == null) {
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

      // The cast to RRelativeLayout runs last, so if the root is any other type, every lookup can
      // succeed and this line still throws ClassCastException.
      return new DialogCustomBinding((RRelativeLayout) rootView, dialogBottomSpit, dialogCancel,
          dialogClose, dialogContent, dialogContentRoot, dialogSpitLine, dialogSure, dialogTitle);
    }
    // For example, a layout with every view except dialog_sure reports dialog_sure. One missing
    // both dialog_cancel and dialog_title reports dialog_cancel, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
