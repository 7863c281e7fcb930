/*
 * Maps the activity_anchor_center layout, rooted at a RelativeLayout, onto an ImageView, a
 * RecyclerView and a SmartRefreshLayout. Callers get an instance from inflate, or from bind on a
 * root they have already inflated. Either way bind verifies all three children, and getRoot
 * returns the same RelativeLayout that the fields live under.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityAnchorCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customHeaderBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityAnchorCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customHeaderBg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.customHeaderBg = customHeaderBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes the returned view the inflated root
    // itself. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the exception below names the view that
    // failed. For example, a failure on recyclerView reports recyclerView even though
    // custom_header_bg was found.
    missingId: {
      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivityAnchorCenterBinding((RelativeLayout) rootView, customHeaderBg, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
