/*
 * Binds layout_red_hit_marker_view, rooted at a RelativeLayout, to three plain View children and
 * one RTextView. inflate builds the view tree, optionally adds it to a parent and passes the root
 * to bind. bind looks the four children up by ID in declaration order and stops at the first one
 * absent, throwing a NullPointerException with that child's resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class LayoutRedHitMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, like the left and right counterparts; bind asks for no narrower type, so
   * any view class with this ID is accepted.
   */
  @NonNull
  public final View markViewTriangleCenter;

  @NonNull
  public final View markViewTriangleLeft;

  @NonNull
  public final View markViewTriangleRight;

  @NonNull
  public final RTextView markViewValue;

  private LayoutRedHitMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View markViewTriangleCenter, @NonNull View markViewTriangleLeft,
      @NonNull View markViewTriangleRight, @NonNull RTextView markViewValue) {
    this.rootView = rootView;
    this.markViewTriangleCenter = markViewTriangleCenter;
    this.markViewTriangleLeft = markViewTriangleLeft;
    this.markViewTriangleRight = markViewTriangleRight;
    this.markViewValue = markViewValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedHitMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedHitMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given; parent only supplies layout params here,
    // and addView does the attaching, so a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_red_hit_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedHitMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mark_view_triangle_center;
      View markViewTriangleCenter = ViewBindings.findChildViewById(rootView, id);
      if (markViewTriangleCenter == null) {
        break missingId;
      }

      id = R.id.mark_view_triangle_left;
      View markViewTriangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (markViewTriangleLeft == null) {
        break missingId;
      }

      id = R.id.mark_view_triangle_right;
      View markViewTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (markViewTriangleRight == null) {
        break missingId;
      }

      id = R.id.mark_view_value;
      RTextView markViewValue = ViewBindings.findChildViewById(rootView, id);
      if (markViewValue == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred until all four children are found, so a wrong root
      // type surfaces as ClassCastException only for otherwise complete layouts.
      return new LayoutRedHitMarkerViewBinding((RelativeLayout) rootView, markViewTriangleCenter,
          markViewTriangleLeft, markViewTriangleRight, markViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
