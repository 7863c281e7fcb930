/*
 * Binds R.layout.adapter_item_country_index_layout, a LinearLayout root with one TextView found by
 * id. With a single lookup, bind checks it directly and throws at once instead of jumping to a
 * shared error path.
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

public final class AdapterItemCountryIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexNameTv;

  private AdapterItemCountryIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexNameTv) {
    this.rootView = rootView;
    this.indexNameTv = indexNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_country_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCountryIndexLayoutBinding bind(@NonNull View rootView) {
    // An absent view yields null and the exception below. A view of another type fails the
    // assignment to TextView with ClassCastException.
    int id = R.id.index_name_tv;
    TextView indexNameTv = ViewBindings.findChildViewById(rootView, id);
    if (indexNameTv == null) {
      // The id's resource name makes the message readable; the NullPointerException signals a
      // missing view, not a null dereference.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new AdapterItemCountryIndexLayoutBinding((LinearLayout) rootView, indexNameTv);
  }
}
