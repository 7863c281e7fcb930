/*
 * Binds the item_gift_rate layout, a LinearLayout holding two TextViews. Inflation goes through
 * inflate into bind, which resolves tv_gift_name and then tv_rate. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise returns a holder exposing
 * both views and the root.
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

public final class ItemGiftRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id, tv_gift_name, with the header binding for this list, so code written against
   * one row type reads the same id in the other.
   */
  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRate;

  private ItemGiftRateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftName,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, which bind relies on for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.item_gift_rate, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_gift_name;
      // Lookups stop at the first miss. With both children absent, only tv_gift_name appears in
      // the exception.
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Cast after both lookups; a non-LinearLayout root with both children present throws a
      // ClassCastException.
      return new ItemGiftRateBinding((LinearLayout) rootView, tvGiftName, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
