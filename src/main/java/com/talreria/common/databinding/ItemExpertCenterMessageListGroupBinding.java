/*
 * Binds the item_expert_center_message_list_group layout, whose root view is itself a
 * NestedChildRecyclerView, so no child lookup is needed. inflate delegates to bind, which only
 * checks for null and casts. rootView and rvMessageList hold the same object, so getRoot and the
 * public field return one view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;
import com.talreria.common.widget.recyclerview.NestedChildRecyclerView;

public final class ItemExpertCenterMessageListGroupBinding implements ViewBinding {
  @NonNull
  private final NestedChildRecyclerView rootView;

  /**
   * Same instance as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final NestedChildRecyclerView rvMessageList;

  private ItemExpertCenterMessageListGroupBinding(@NonNull NestedChildRecyclerView rootView,
      @NonNull NestedChildRecyclerView rvMessageList) {
    this.rootView = rootView;
    this.rvMessageList = rvMessageList;
  }

  @Override
  @NonNull
  public NestedChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCenterMessageListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCenterMessageListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_center_message_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCenterMessageListGroupBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, because a cast on its
    // own would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a NestedChildRecyclerView.
    NestedChildRecyclerView rvMessageList = (NestedChildRecyclerView) rootView;

    return new ItemExpertCenterMessageListGroupBinding((NestedChildRecyclerView) rootView,
        rvMessageList);
  }
}
