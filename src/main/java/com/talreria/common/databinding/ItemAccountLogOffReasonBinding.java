/*
 * Binds the item_account_log_off_reason layout: an RLinearLayout root with one required RTextView,
 * accountLogOffReasonInfo. The inflate overloads build the tree, attach it to a parent only on
 * request, and pass the root to bind. bind finds the text view by id and wraps it with the cast
 * root, or throws naming the missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemAccountLogOffReasonBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView accountLogOffReasonInfo;

  private ItemAccountLogOffReasonBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView accountLogOffReasonInfo) {
    this.rootView = rootView;
    this.accountLogOffReasonInfo = accountLogOffReasonInfo;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLogOffReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLogOffReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view. Its return value is therefore always the
    // RLinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.item_account_log_off_reason, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires the parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLogOffReasonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit to the error path, and id is already
    // set to account_log_off_reason_info.
    missingId: {
      id = R.id.account_log_off_reason_info;
      RTextView accountLogOffReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountLogOffReasonInfo == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; another type throws ClassCastException after the child
      // is found.
      return new ItemAccountLogOffReasonBinding((RLinearLayout) rootView, accountLogOffReasonInfo);
    }
    // The id is resolved to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
