/*
 * Inflates or wraps the layout item_interset_select and binds three views below a LinearLayout
 * root: two ImageView children, tagFilter and tagImage, and one TextView, tagName. bind is the
 * only way to get an instance. It fetches the three views in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemIntersetSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagFilter;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagName;

  /**
   * Stores the references as given; bind guarantees none is null.
   */
  private ItemIntersetSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView tagFilter,
      @NonNull ImageView tagImage, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagFilter = tagFilter;
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntersetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntersetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_interset_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntersetSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails
      // here with tag_filter named as missing.
      id = R.id.tag_filter;
      ImageView tagFilter = ViewBindings.findChildViewById(rootView, id);
      if (tagFilter == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new ItemIntersetSelectBinding((LinearLayout) rootView, tagFilter, tagImage, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
