/*
 * Holds the views of one first-column cell in a table: a LinearLayout root, an inner LinearLayout
 * and its TextView. Both inflate overloads create the layout detached, add it to a parent only on
 * request and then call bind. bind casts the root to LinearLayout and looks up the two children in
 * a fixed order, failing on the first one missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * 表格第一列的视图
 */
public final class TableFirstColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLockColumnItem;

  @NonNull
  public final TextView tvLockColumnItem;

  private TableFirstColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLockColumnItem, @NonNull TextView tvLockColumnItem) {
    this.rootView = rootView;
    this.llLockColumnItem = llLockColumnItem;
    this.tvLockColumnItem = tvLockColumnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableFirstColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for root
    // while leaving the adding to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.table_first_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableFirstColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_lock_column_item;
      LinearLayout llLockColumnItem = ViewBindings.findChildViewById(rootView, id);
      if (llLockColumnItem == null) {
        break missingId;
      }

      id = R.id.tv_lock_column_item;
      TextView tvLockColumnItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLockColumnItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TableFirstColumnBinding((LinearLayout) rootView, llLockColumnItem,
          tvLockColumnItem);
    }
    // For example, if ll_lock_column_item is found but tv_lock_column_item is not, id still holds
    // the second ID, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
