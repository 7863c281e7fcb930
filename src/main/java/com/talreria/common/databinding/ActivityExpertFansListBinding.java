/*
 * Binds the activity_expert_fans_list layout to typed fields for a RecyclerView, a
 * SmartRefreshLayout and two TextViews under a LinearLayout root. Callers inflate through either
 * overload, which passes the new root to bind. bind looks up the four ids in turn and builds the
 * binding only when none is missing; otherwise it throws with the missing id's resource name.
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

public final class ActivityExpertFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TextView tvAllFans;

  @NonNull
  public final TextView tvTodayFans;

  /**
   * Only bind reaches this, so every argument has already passed a null check.
   */
  private ActivityExpertFansListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerview, @NonNull SmartRefreshLayout srlRefreshLayout,
      @NonNull TextView tvAllFans, @NonNull TextView tvTodayFans) {
    this.rootView = rootView;
    this.rvRecyclerview = rvRecyclerview;
    this.srlRefreshLayout = srlRefreshLayout;
    this.tvAllFans = tvAllFans;
    this.tvTodayFans = tvTodayFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, and it returns an
    // unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root itself, which bind then searches; parent only
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_expert_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertFansListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so if rv_recyclerview and tv_today_fans are both absent, id
      // still holds rv_recyclerview when the block is left.
      id = R.id.rv_recyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_refresh_layout;
      SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_fans;
      TextView tvAllFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFans == null) {
        break missingId;
      }

      id = R.id.tv_today_fans;
      TextView tvTodayFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFans == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityExpertFansListBinding((LinearLayout) rootView, rvRecyclerview,
          srlRefreshLayout, tvAllFans, tvTodayFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
