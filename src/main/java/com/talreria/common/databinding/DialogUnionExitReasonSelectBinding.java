/*
 * Binds the dialog_union_exit_reason_select layout, rooted in a LinearLayout, to its cancel
 * RTextView and the RecyclerView unionExitReasons. inflate turns the layout into views and always
 * ends in bind. bind finds both children by ID and either returns a fully populated binding or
 * throws, naming the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogUnionExitReasonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final RecyclerView unionExitReasons;

  private DialogUnionExitReasonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull RecyclerView unionExitReasons) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.unionExitReasons = unionExitReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnionExitReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnionExitReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_union_exit_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnionExitReasonSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      // dialog_cancel is searched first, so a root missing both children reports dialog_cancel.
      RTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.union_exit_reasons;
      RecyclerView unionExitReasons = ViewBindings.findChildViewById(rootView, id);
      if (unionExitReasons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new DialogUnionExitReasonSelectBinding((LinearLayout) rootView, dialogCancel,
          unionExitReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
