/*
 * Binds the fragment_live_vip_rank layout, whose root is a SmartRefreshLayout, to typed fields for
 * an icon, a join button, its container, tip text and a RecyclerView. Both inflate overloads end
 * in bind, which checks the five children in declaration order and stops at the first absent one.
 * The smartRefreshLayout field is never looked up: it is the root view itself, so getRoot and
 * smartRefreshLayout return the same object.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class FragmentLiveVipRankBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView liveVipIcon;

  @NonNull
  public final RTextView liveVipJoin;

  @NonNull
  public final RelativeLayout liveVipJoinRoot;

  @NonNull
  public final TextView liveVipJoinTips;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; it gives callers a public handle to the root, since rootView is
   * private.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLiveVipRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView liveVipIcon, @NonNull RTextView liveVipJoin,
      @NonNull RelativeLayout liveVipJoinRoot, @NonNull TextView liveVipJoinTips,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.liveVipIcon = liveVipIcon;
    this.liveVipJoin = liveVipJoin;
    this.liveVipJoinRoot = liveVipJoinRoot;
    this.liveVipJoinTips = liveVipJoinTips;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVipRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVipRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams here. The attach step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_vip_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVipRankBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order. When several children are missing, only the earliest in this
    // sequence is reported, for example live_vip_icon rather than recyclerView.
    missingId: {
      id = R.id.live_vip_icon;
      ImageView liveVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveVipIcon == null) {
        break missingId;
      }

      id = R.id.live_vip_join;
      RTextView liveVipJoin = ViewBindings.findChildViewById(rootView, id);
      if (liveVipJoin == null) {
        break missingId;
      }

      id = R.id.live_vip_join_root;
      RelativeLayout liveVipJoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (liveVipJoinRoot == null) {
        break missingId;
      }

      id = R.id.live_vip_join_tips;
      TextView liveVipJoinTips = ViewBindings.findChildViewById(rootView, id);
      if (liveVipJoinTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout. This cast throws ClassCastException if the root is
      // another view type, before any holder is built.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentLiveVipRankBinding((SmartRefreshLayout) rootView, liveVipIcon,
          liveVipJoin, liveVipJoinRoot, liveVipJoinTips, recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
