/*
 * Binds activity_salary_details_content. inflate creates the tree, and bind looks up five views
 * beneath the LinearLayout root in this order: a FrameLayout, a SmartRefreshLayout, a
 * RecyclerView, an RTextView and a HorizontalScrollView. bind returns them as one binding. The
 * first id not found stops the lookups and is reported in a NullPointerException, so every field
 * of a returned binding is non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivitySalaryDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RTextView totalSalary;

  @NonNull
  public final HorizontalScrollView totalSalaryScroll;

  /**
   * Private so that bind, after its checks, is the only place instances are made.
   */
  private ActivitySalaryDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDetails, @NonNull RTextView totalSalary,
      @NonNull HorizontalScrollView totalSalaryScroll) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.refreshLayout = refreshLayout;
    this.rvDetails = rvDetails;
    this.totalSalary = totalSalary;
    this.totalSalaryScroll = totalSalaryScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately so that bind receives
    // the layout root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_salary_details_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryDetailsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if header_container, refresh_layout and rv_details are found but total_salary
    // is not, id is R.id.total_salary at the break, and total_salary_scroll is never looked up.
    missingId: {
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_details;
      // A view with the rv_details id that is not a RecyclerView fails with ClassCastException at
      // this assignment, not with the missing-view error below.
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.total_salary;
      RTextView totalSalary = ViewBindings.findChildViewById(rootView, id);
      if (totalSalary == null) {
        break missingId;
      }

      id = R.id.total_salary_scroll;
      HorizontalScrollView totalSalaryScroll = ViewBindings.findChildViewById(rootView, id);
      if (totalSalaryScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySalaryDetailsContentBinding((LinearLayout) rootView, headerContainer,
          refreshLayout, rvDetails, totalSalary, totalSalaryScroll);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
