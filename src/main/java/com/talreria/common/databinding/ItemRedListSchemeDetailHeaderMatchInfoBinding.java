/*
 * Wraps the item_red_list_scheme_detail_header_match_info layout, whose root view is itself a
 * RecyclerView, so no child lookup is done. bind checks the root for null and casts it, and both
 * getRoot and the public field return that same object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemRedListSchemeDetailHeaderMatchInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView redListSchemeDetailMatch;

  private ItemRedListSchemeDetailHeaderMatchInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView redListSchemeDetailMatch) {
    this.rootView = rootView;
    this.redListSchemeDetailMatch = redListSchemeDetailMatch;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderMatchInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_list_scheme_detail_header_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeDetailHeaderMatchInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null root fail at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException when the root is not a RecyclerView. After it, the field
    // and rootView point to one view, so changes made through either affect both.
    RecyclerView redListSchemeDetailMatch = (RecyclerView) rootView;

    return new ItemRedListSchemeDetailHeaderMatchInfoBinding((RecyclerView) rootView,
        redListSchemeDetailMatch);
  }
}
