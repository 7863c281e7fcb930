/*
 * Binds the activity_expert_earning_detail_layout layout to typed fields for three RecyclerViews
 * and a SmartRefreshLayout under a LinearLayout root. Inflation goes through bind, which finds
 * each child by its own id and stops at the first absent one. It reports that view by resource
 * name, so a binding is built only when all four views exist.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityExpertEarningDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final RecyclerView recyclerType;

  /**
   * The three RecyclerView fields are told apart solely by their ids; recycler_item, recycler_type
   * and recyclerView each feed the field of matching name in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityExpertEarningDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItem, @NonNull RecyclerView recyclerType,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerItem = recyclerItem;
    this.recyclerType = recyclerType;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertEarningDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertEarningDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_expert_earning_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertEarningDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A miss at any step jumps past the constructor call; for example, if recycler_type is
      // absent, id holds recycler_type and the lookups for recyclerView and smartRefreshLayout are
      // never made.
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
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

      // Reached only when all four lookups found views; the cast assumes a LinearLayout root.
      return new ActivityExpertEarningDetailLayoutBinding((LinearLayout) rootView, recyclerItem,
          recyclerType, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
