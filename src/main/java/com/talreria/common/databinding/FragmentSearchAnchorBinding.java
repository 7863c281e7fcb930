/*
 * Binds the fragment_search_anchor layout: a LinearLayout root holding a RecyclerView and a
 * ViewPager, both found by ID in bind. The inflate methods inflate the layout, optionally add it
 * to a parent, and delegate to bind, which throws a NullPointerException naming the first missing
 * ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

public final class FragmentSearchAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLabel;

  /**
   * This is the androidx.viewpager ViewPager, and it is bound with no adapter, which the caller
   * has to set.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentSearchAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLabel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerLabel = recyclerLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout root rather than
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAnchorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.recycler_label;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      // This lookup runs after recycler_label, so if both views are missing only recycler_label is
      // named.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSearchAnchorBinding((LinearLayout) rootView, recyclerLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
