/*
 * Binds the item_gift_rate_header layout, whose RLinearLayout root holds the same two ids,
 * tv_gift_name and tv_rate, as the gift rate row. inflate inflates and delegates to bind, which
 * finds both TextViews in order. bind throws on the first missing one and otherwise returns a
 * holder typed to the RLinearLayout root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemGiftRateHeaderBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRate;

  private ItemGiftRateHeaderBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvGiftName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false guarantees the inflated header root is returned, not the parent.
    View root = inflater.inflate(R.layout.item_gift_rate_header, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRateHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_gift_name;
      // Searches only below the root. If tv_gift_name is missing, tv_rate is never checked and the
      // error names tv_gift_name.
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root cast runs last, so a ClassCastException here means both children were found.
      return new ItemGiftRateHeaderBinding((RLinearLayout) rootView, tvGiftName, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
