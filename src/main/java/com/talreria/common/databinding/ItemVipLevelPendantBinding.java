/*
 * Wraps the item_vip_level_pendant layout, whose root is itself the RecyclerView. No child lookup
 * is needed, and both fields point to the same view.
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

public final class ItemVipLevelPendantBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView userVipPendants;

  private ItemVipLevelPendantBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userVipPendants) {
    this.rootView = rootView;
    this.userVipPendants = userVipPendants;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLevelPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLevelPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_level_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLevelPendantBinding bind(@NonNull View rootView) {
    // Uses an explicit null check instead of the missing-id path, since no child id is searched; a
    // null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the list, so a root of another type fails this cast with a
    // ClassCastException.
    RecyclerView userVipPendants = (RecyclerView) rootView;

    return new ItemVipLevelPendantBinding((RecyclerView) rootView, userVipPendants);
  }
}
