/*
 * Binds a table item made of a horizontal scroll view and two ChildRecyclerView lists, one for the
 * locked column and one for the table body, under a LinearLayout root. The one-argument inflate
 * forwards to the three-argument one. That overload always inflates detached, adds the view to the
 * parent only on request, and hands the result to bind. bind looks up the three children in order,
 * and the first missing one ends binding with an error naming that ID, so no half-filled binding
 * is ever returned.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.ChildRecyclerView;

public final class TableViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTable;

  @NonNull
  public final ChildRecyclerView rvLockColumn;

  @NonNull
  public final ChildRecyclerView rvTable;

  private TableViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvTable, @NonNull ChildRecyclerView rvLockColumn,
      @NonNull ChildRecyclerView rvTable) {
    this.rootView = rootView;
    this.hsvTable = hsvTable;
    this.rvLockColumn = rvLockColumn;
    this.rvTable = rvTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_item, parent, false);
    // attachToParent true with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order hsv_table, rv_lock_column, rv_table, and id is overwritten just
    // before each one. When several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.hsv_table;
      HorizontalScrollView hsvTable = ViewBindings.findChildViewById(rootView, id);
      if (hsvTable == null) {
        break missingId;
      }

      id = R.id.rv_lock_column;
      ChildRecyclerView rvLockColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvLockColumn == null) {
        break missingId;
      }

      id = R.id.rv_table;
      ChildRecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
      if (rvTable == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type throws ClassCastException.
      return new TableViewItemBinding((LinearLayout) rootView, hsvTable, rvLockColumn, rvTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
