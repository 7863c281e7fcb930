/*
 * Wraps the item_live_vip_list_footer layout, whose root LinearLayout is the only view it exposes.
 * No children are looked up, so bind cannot fail on a missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemLiveVipListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveVipListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVipListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVipListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_live_vip_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVipListFooterBinding bind(@NonNull View rootView) {
    // Only a null root is reported here; a non-null root of another type fails the LinearLayout
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveVipListFooterBinding((LinearLayout) rootView);
  }
}
