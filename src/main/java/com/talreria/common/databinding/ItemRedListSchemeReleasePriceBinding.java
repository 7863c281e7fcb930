/*
 * Wraps the item_red_list_scheme_release_price layout, whose root is itself a single TextView. The
 * binding therefore does no child lookups, and both of its fields refer to the same view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemRedListSchemeReleasePriceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, exposed publicly under a name for the value.
   */
  @NonNull
  public final TextView redListSchemePriceValue;

  private ItemRedListSchemeReleasePriceBinding(@NonNull TextView rootView,
      @NonNull TextView redListSchemePriceValue) {
    this.rootView = rootView;
    this.redListSchemePriceValue = redListSchemePriceValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView root that bind expects. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceBinding bind(@NonNull View rootView) {
    // The explicit check means a null from a caller that ignores @NonNull fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the value view. The cast throws ClassCastException
    // if that view is not a TextView.
    TextView redListSchemePriceValue = (TextView) rootView;

    return new ItemRedListSchemeReleasePriceBinding((TextView) rootView, redListSchemePriceValue);
  }
}
