/*
 * Wraps the item_red_list_scheme_release_price_custom layout, whose root is a single EditText.
 * bind only casts the root and stores it twice, as rootView and as redListSchemePriceValue. It has
 * the same shape as the price binding, except that the value view is editable.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemRedListSchemeReleasePriceCustomBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * This refers to the same EditText as getRoot, so text the user types can be read through either
   * one.
   */
  @NonNull
  public final EditText redListSchemePriceValue;

  private ItemRedListSchemeReleasePriceCustomBinding(@NonNull EditText rootView,
      @NonNull EditText redListSchemePriceValue) {
    this.rootView = rootView;
    this.redListSchemePriceValue = redListSchemePriceValue;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceCustomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the EditText root itself, which the cast in
    // bind requires. addView attaches it afterwards, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_red_list_scheme_release_price_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListSchemeReleasePriceCustomBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite @NonNull, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than EditText throws ClassCastException here.
    EditText redListSchemePriceValue = (EditText) rootView;

    return new ItemRedListSchemeReleasePriceCustomBinding((EditText) rootView,
        redListSchemePriceValue);
  }
}
