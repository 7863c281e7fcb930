/*
 * Gives typed access to the give-coin description dialog, whose RLinearLayout root holds a single
 * required RTextView. inflate builds the tree and hands it to bind, which resolves that view or
 * throws.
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

public final class DialogNobleGiveCoinDescBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView tvKnown;

  private DialogNobleGiveCoinDescBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView tvKnown) {
    this.rootView = rootView;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleGiveCoinDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleGiveCoinDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attachment is done by hand afterwards.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_noble_give_coin_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleGiveCoinDescBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id equal to R.id.tv_known, so the message
    // names that view.
    missingId: {
      id = R.id.tv_known;
      RTextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RLinearLayout.
      return new DialogNobleGiveCoinDescBinding((RLinearLayout) rootView, tvKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
