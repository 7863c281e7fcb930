/*
 * Binds the item_record_tab_item layout, a LinearLayout root with one RTextView, record_tab_name.
 * The inflate overloads produce the tree, and bind finds that single child, returning the binding
 * or throwing an exception that names the id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRecordTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView recordTabName;

  private ItemRecordTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView recordTabName) {
    this.rootView = rootView;
    this.recordTabName = recordTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTabItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Only one id is checked, so a break always reports record_tab_name.
    missingId: {
      id = R.id.record_tab_name;
      RTextView recordTabName = ViewBindings.findChildViewById(rootView, id);
      if (recordTabName == null) {
        break missingId;
      }

      return new ItemRecordTabItemBinding((LinearLayout) rootView, recordTabName);
    }
    // The integer id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
