/*
 * Binds the activity_expert_center layout, rooted at a RelativeLayout, to five typed children: an
 * RTextView, an ImageView, a LinearLayout, a RecyclerView and a SmartRefreshLayout. The inflate
 * overloads build the tree and hand its root to bind. bind checks the five ids in turn and throws
 * on the first one it cannot find. Only a complete set of views reaches the private constructor,
 * so callers can use every field without null checks.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityExpertCenterBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is typed as RelativeLayout, so bind's cast fails
   * with ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView btnGoService;

  @NonNull
  public final ImageView customHeaderBg;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, and only after all five lookups succeed.
   */
  private ActivityExpertCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView btnGoService, @NonNull ImageView customHeaderBg,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnGoService = btnGoService;
    this.customHeaderBg = customHeaderBg;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's root, not parent; parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_expert_center, parent, false);
    // Attaching is done after inflation; passing true with a null parent ends in
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so with btn_go_service and recyclerView both missing, the
      // message names btn_go_service.
      id = R.id.btn_go_service;
      RTextView btnGoService = ViewBindings.findChildViewById(rootView, id);
      if (btnGoService == null) {
        break missingId;
      }

      id = R.id.custom_header_bg;
      ImageView customHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (customHeaderBg == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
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

      return new ActivityExpertCenterBinding((RelativeLayout) rootView, btnGoService, customHeaderBg,
          llNoData, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
