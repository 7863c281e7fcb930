/*
 * Gives typed access to the views of the activity_live_all_category layout, whose root is a
 * LinearLayout holding two RecyclerViews. Either inflate method builds the view tree and passes
 * its root to bind. bind can also be called on a root inflated elsewhere. It looks up each
 * required child by id and then either builds the holder or throws, so a constructed instance
 * never holds a missing view.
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

public final class ActivityLiveAllCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveCategoryChild;

  @NonNull
  public final RecyclerView liveCategoryParent;

  /**
   * This is not a separate child: bind fills it with the root itself cast to LinearLayout, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout smartRefreshLayout;

  private ActivityLiveAllCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveCategoryChild, @NonNull RecyclerView liveCategoryParent,
      @NonNull LinearLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.liveCategoryChild = liveCategoryChild;
    this.liveCategoryParent = liveCategoryParent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and the view
    // is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAllCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.live_category_child;
      RecyclerView liveCategoryChild = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryChild == null) {
        break missingId;
      }

      id = R.id.live_category_parent;
      RecyclerView liveCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (liveCategoryParent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout smartRefreshLayout = (LinearLayout) rootView;

      return new ActivityLiveAllCategoryBinding((LinearLayout) rootView, liveCategoryChild,
          liveCategoryParent, smartRefreshLayout);
    }
    // This is reached only through a break. If both lists are missing, live_category_child is
    // checked first, so the message names it in the form package:id/live_category_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
