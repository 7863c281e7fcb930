/*
 * Wraps one body row of a table, binding its LinearLayout root and the inner LinearLayout with the
 * ll_table_main_item ID. Callers can inflate the row detached, inflate it and attach it to a
 * parent, or bind an existing view. bind checks the single child and throws a NullPointerException
 * naming it if it is absent.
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

import com.talreria.common.R;

/**
 * 表格主体条目
 */
public final class TableMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTableMainItem;

  private TableMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTableMainItem) {
    this.rootView = rootView;
    this.llTableMainItem = llTableMainItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout parameters from a parent until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_main_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableMainItemBinding bind(@NonNull View rootView) {
    int id = R.id.ll_table_main_item;
    LinearLayout llTableMainItem = ViewBindings.findChildViewById(rootView, id);
    if (llTableMainItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
    return new TableMainItemBinding((LinearLayout) rootView, llTableMainItem);
  }
}
