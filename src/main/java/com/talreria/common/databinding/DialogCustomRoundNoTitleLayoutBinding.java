/*
 * Binds the rounded dialog layout to typed fields for its dialogCancel, dialogContent and
 * dialogSure children, so callers need no lookups of their own. A caller either uses an inflate
 * overload, which always ends in bind, or passes an already inflated root straight to bind. bind
 * checks each child in a fixed order and builds an instance only once all three are found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class DialogCustomRoundNoTitleLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RRelativeLayout.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final RTextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final RTextView dialogSure;

  private DialogCustomRoundNoTitleLayoutBinding(@NonNull RRelativeLayout rootView,
      @NonNull RTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull RTextView dialogSure) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRoundNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
    // caller must supply layout params when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRoundNoTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params, with attach set to false. Attaching
    // happens below, so both paths run the same bind call. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_custom_round_no_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRoundNoTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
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

      // The cast throws ClassCastException if rootView is not an RRelativeLayout, even when all
      // three children were found.
      return new DialogCustomRoundNoTitleLayoutBinding((RRelativeLayout) rootView, dialogCancel,
          dialogContent, dialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
