/*
 * Gives typed access to the rank_activity_layout layout: a LinearLayout root with an empty_zone
 * view and an fl_container FrameLayout. The inflate overloads inflate the layout without
 * attaching, add it to the given parent when asked, and hand the root to bind. bind requires both
 * views, checking empty_zone before fl_container, and fails with the first missing id's resource
 * name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class RankActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyZone;

  /**
   * Typed FrameLayout, so the view with id fl_container must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout flContainer;

  private RankActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull View emptyZone,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.emptyZone = emptyZone;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because passing true would make inflate return parent, and
    // bind would then search and cast parent instead of the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.rank_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.empty_zone;
      View emptyZone = ViewBindings.findChildViewById(rootView, id);
      if (emptyZone == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new RankActivityLayoutBinding((LinearLayout) rootView, emptyZone, flContainer);
    }
    // Example: if empty_zone is present but fl_container is not, id holds R.id.fl_container and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
