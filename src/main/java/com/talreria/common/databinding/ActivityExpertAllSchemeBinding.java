/*
 * Binds the activity_expert_all_scheme layout, whose LinearLayout root holds three RecyclerViews,
 * a SmartRefreshLayout and six TextViews. Callers get an instance from inflate or bind. bind
 * resolves all ten children by ID in declaration order and constructs the binding only after that,
 * so every public field is non-null once an instance exists. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityExpertAllSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final RecyclerView recyclerStatus;

  /**
   * Its ID is R.id.recyclerView, written in camel case unlike most IDs here; the field name
   * follows the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also uses a camel-case ID, R.id.smartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvFinishedNum;

  @NonNull
  public final TextView tvHitNum;

  @NonNull
  public final TextView tvMissHitNum;

  @NonNull
  public final TextView tvStockNum;

  @NonNull
  public final TextView tvWaitingNum;

  /**
   * Takes the root plus ten children in field order; it is private, so only bind creates
   * instances.
   */
  private ActivityExpertAllSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItem, @NonNull RecyclerView recyclerStatus,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllNum, @NonNull TextView tvFinishedNum, @NonNull TextView tvHitNum,
      @NonNull TextView tvMissHitNum, @NonNull TextView tvStockNum, @NonNull TextView tvWaitingNum) {
    this.rootView = rootView;
    this.recyclerItem = recyclerItem;
    this.recyclerStatus = recyclerStatus;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvFinishedNum = tvFinishedNum;
    this.tvHitNum = tvHitNum;
    this.tvMissHitNum = tvMissHitNum;
    this.tvStockNum = tvStockNum;
    this.tvWaitingNum = tvWaitingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertAllSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertAllSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; any attaching is done afterward by
    // addView.
    View root = inflater.inflate(R.layout.activity_expert_all_scheme, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertAllSchemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Ten lookups each set id, then break on null. If the first nine succeed and tv_waiting_num is
    // absent, id is R.id.tv_waiting_num when the block exits, and that is the name reported.
    missingId: {
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.recycler_status;
      RecyclerView recyclerStatus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatus == null) {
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

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_finished_num;
      TextView tvFinishedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedNum == null) {
        break missingId;
      }

      id = R.id.tv_hit_num;
      TextView tvHitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHitNum == null) {
        break missingId;
      }

      id = R.id.tv_miss_hit_num;
      TextView tvMissHitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMissHitNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      id = R.id.tv_waiting_num;
      TextView tvWaitingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingNum == null) {
        break missingId;
      }

      // Reached only with all ten views found; rootView must be a LinearLayout.
      return new ActivityExpertAllSchemeBinding((LinearLayout) rootView, recyclerItem,
          recyclerStatus, recyclerView, smartRefreshLayout, tvAllNum, tvFinishedNum, tvHitNum,
          tvMissHitNum, tvStockNum, tvWaitingNum);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
