/*
 * Binds item_live_category_child, a LinearLayout with one name text view. inflate builds the view
 * tree and passes it to bind. bind returns a binding only once that child is found by id.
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

public final class ItemLiveCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveCategoryChildName;

  private ItemLiveCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveCategoryChildName) {
    this.rootView = rootView;
    this.liveCategoryChildName = liveCategoryChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // addView attaches it afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_live_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategoryChildBinding bind(@NonNull View rootView) {
    // With a single child, no labelled block is needed: the lookup either succeeds or throws at
    // once, using the name from getResourceName.
    int id = R.id.live_category_child_name;
    TextView liveCategoryChildName = ViewBindings.findChildViewById(rootView, id);
    if (liveCategoryChildName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new ItemLiveCategoryChildBinding((LinearLayout) rootView, liveCategoryChildName);
  }
}
