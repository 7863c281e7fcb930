/*
 * Binds the views of R.layout.adapter_item_country_content_layout: a RelativeLayout root with two
 * TextViews, found by id in bind and kept in final fields. Inflating with a parent and
 * attachToParent false yields a detached root whose layout params still come from that parent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class AdapterItemCountryContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentCodeTv;

  @NonNull
  public final TextView contentNameTv;

  private AdapterItemCountryContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentCodeTv, @NonNull TextView contentNameTv) {
    this.rootView = rootView;
    this.contentCodeTv = contentCodeTv;
    this.contentNameTv = contentNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's kind from the XML.
    // Passing false keeps the inflater from returning the parent instead of this root.
    View root = inflater.inflate(R.layout.adapter_item_country_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCountryContentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content_code_tv;
      TextView contentCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentCodeTv == null) {
        break missingId;
      }

      // Reached only if the code text view was found, so a message naming this id means only this
      // view is missing.
      id = R.id.content_name_tv;
      TextView contentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNameTv == null) {
        break missingId;
      }

      // Cast to RelativeLayout: a layout whose root is another type fails here with
      // ClassCastException.
      return new AdapterItemCountryContentLayoutBinding((RelativeLayout) rootView, contentCodeTv,
          contentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
