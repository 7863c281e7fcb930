/*
 * Gives typed access to the noble upgrade dialog: an RLinearLayout root with current and next
 * ImageViews, an RTextView and a TextView. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id and throws naming the first missing one. The private constructor
 * then stores the four references.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogNobleUpgradeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivCurrent;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogNobleUpgradeBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivCurrent,
      @NonNull ImageView ivNext, @NonNull RTextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivCurrent = ivCurrent;
    this.ivNext = ivNext;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params while attachToRoot stays false, so root is the layout's root. It
    // is added below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_noble_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null breaks out with id naming that view. With iv_current
    // and iv_next present but tv_cancel absent, the message names tv_cancel and tv_confirm is
    // never looked up.
    missingId: {
      id = R.id.iv_current;
      ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be an RLinearLayout or the cast
      // throws.
      return new DialogNobleUpgradeBinding((RLinearLayout) rootView, ivCurrent, ivNext, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
