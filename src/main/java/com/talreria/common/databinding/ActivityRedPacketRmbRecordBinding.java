/*
 * Binds the activity_red_packet_rmb_record layout: a LinearLayout root holding a RecyclerView and
 * a NoScrollViewPager. inflate creates the tree and passes it to bind. bind checks both ids in
 * order and either builds the instance or throws naming the first id it could not find.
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

public final class ActivityRedPacketRmbRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityRedPacketRmbRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItem, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerItem = recyclerItem;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketRmbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketRmbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only. The manual add below runs
    // just when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_red_packet_rmb_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketRmbRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // recycler_item is checked before view_pager. With both absent, the message names
      // recycler_item.
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be a NoScrollViewPager; another class fails with
      // ClassCastException on this assignment.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRedPacketRmbRecordBinding((LinearLayout) rootView, recyclerItem, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
