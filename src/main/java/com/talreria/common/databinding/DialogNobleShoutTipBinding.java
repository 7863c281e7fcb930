/*
 * Gives typed access to the noble shout tip dialog: a RelativeLayout root with cancel and confirm
 * RTextViews and title and content TextViews. inflate builds the tree and hands its root to bind.
 * bind resolves each child by id in order and throws naming the first absent one. The private
 * constructor fixes the four references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogNobleShoutTipBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RTextView dialogSure;

  @NonNull
  public final TextView dialogTitle;

  private DialogNobleShoutTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull RTextView dialogSure, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleShoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleShoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root with layout params from parent.
    // Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noble_shout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleShoutTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, content, sure, title, and each stores its id first. If
    // dialog_content is missing, the break leaves id naming dialog_content, and dialog_sure and
    // dialog_title are never looked up.
    missingId: {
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new DialogNobleShoutTipBinding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogSure, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
