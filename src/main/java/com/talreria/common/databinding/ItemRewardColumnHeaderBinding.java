/*
 * Wraps the item_reward_column_header layout: a FrameLayout root holding a header RTextView and a
 * tip ImageView. bind looks up both children by id and builds the binding only when both are
 * present. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRewardColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView columnHeaderTextView;

  @NonNull
  public final ImageView columnTip;

  private ItemRewardColumnHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView columnHeaderTextView, @NonNull ImageView columnTip) {
    this.rootView = rootView;
    this.columnHeaderTextView = columnHeaderTextView;
    this.columnTip = columnTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent-derived layout params without
    // attaching automatically. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reward_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardColumnHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The header text view is checked before the tip, so when both are absent the error names
    // column_header_textView.
    missingId: {
      id = R.id.column_header_textView;
      RTextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      id = R.id.column_tip;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException on assignment instead of returning null.
      ImageView columnTip = ViewBindings.findChildViewById(rootView, id);
      if (columnTip == null) {
        break missingId;
      }

      return new ItemRewardColumnHeaderBinding((FrameLayout) rootView, columnHeaderTextView,
          columnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
