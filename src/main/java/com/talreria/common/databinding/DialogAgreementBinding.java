/*
 * Gives typed access to the views of the dialog_agreement layout: a top logo image, title and
 * content text, the ScrollView around the content, and two RTextView actions. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required child by
 * id and either returns a binding holding all of them or throws with the name of the first id it
 * could not find. Instances never change after construction, and getRoot returns the
 * ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeDialogTopLogo;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ScrollView dialogContentRoot;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  private DialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreeDialogTopLogo, @NonNull RTextView dialogCancel,
      @NonNull TextView dialogContent, @NonNull ScrollView dialogContentRoot,
      @NonNull RTextView dialogSure, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.agreeDialogTopLogo = agreeDialogTopLogo;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogContentRoot = dialogContentRoot;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. The parent therefore only supplies
    // layout params, and the value passed to bind is the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so after a break it still holds the failing id. For
    // example, if the logo and cancel views resolve but dialog_content does not, the exception
    // reports R.id.dialog_content.
    missingId: {
      id = R.id.agree_dialog_top_logo;
      ImageView agreeDialogTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (agreeDialogTopLogo == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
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

      // Runs only after all six lookups succeed; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new DialogAgreementBinding((ConstraintLayout) rootView, agreeDialogTopLogo,
          dialogCancel, dialogContent, dialogContentRoot, dialogSure, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
