/*
 * Gives typed access to the activity_anchor_center_rank layout: a LinearLayout root with a
 * RecyclerView bound as tabLayout and a NoScrollViewPager. The views are found once in bind and
 * stored in final fields, so callers read them without further lookups.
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

import com.talreria.common.R;
import com.talreria.common.widget.NoScrollViewPager;

public final class ActivityAnchorCenterRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView because the view under R.id.tab_layout is assigned as one. A view of
   * another type under that ID fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityAnchorCenterRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCenterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCenterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_center_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so its checks apply to both inflate paths.
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCenterRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after tab_layout and view_pager were both found, in that order.
      return new ActivityAnchorCenterRankBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // If tab_layout is absent, view_pager is never searched and tab_layout's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
