/*
 * Binds a tree from R.layout.activity_popular_group_member, or any root passed to bind, to eight
 * typed descendant fields plus the root. Both inflate overloads produce the tree and pass it to
 * bind. bind resolves each ID in declaration order and creates the instance only when every view
 * is found. Otherwise it throws a NullPointerException naming the first absent ID. The fields are
 * final, so the references belong to that single tree.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPopularGroupMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView popularGroupBalance;

  @NonNull
  public final TextView popularGroupName;

  @NonNull
  public final RTextView popularGroupRecharge;

  @NonNull
  public final TextView popularGroupRechargeConfig;

  @NonNull
  public final RFrameLayout popularGroupRechargeConfigRoot;

  @NonNull
  public final TextView popularGroupRechargedInfo;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes it only views it has already checked for null.
   */
  private ActivityPopularGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView popularGroupBalance, @NonNull TextView popularGroupName,
      @NonNull RTextView popularGroupRecharge, @NonNull TextView popularGroupRechargeConfig,
      @NonNull RFrameLayout popularGroupRechargeConfigRoot,
      @NonNull TextView popularGroupRechargedInfo, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.popularGroupBalance = popularGroupBalance;
    this.popularGroupName = popularGroupName;
    this.popularGroupRecharge = popularGroupRecharge;
    this.popularGroupRechargeConfig = popularGroupRechargeConfig;
    this.popularGroupRechargeConfigRoot = popularGroupRechargeConfigRoot;
    this.popularGroupRechargedInfo = popularGroupRechargedInfo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches and parent only shapes layout
    // parameters. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_popular_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break below exits this block with id equal to the lookup that returned null, bypassing the
    // constructor.
    missingId: {
      id = R.id.popular_group_balance;
      RTextView popularGroupBalance = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupBalance == null) {
        break missingId;
      }

      id = R.id.popular_group_name;
      TextView popularGroupName = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupName == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge;
      RTextView popularGroupRecharge = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRecharge == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_config;
      TextView popularGroupRechargeConfig = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeConfig == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_config_root;
      RFrameLayout popularGroupRechargeConfigRoot = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeConfigRoot == null) {
        break missingId;
      }

      id = R.id.popular_group_recharged_info;
      TextView popularGroupRechargedInfo = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargedInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The found view is cast to MagicIndicator on assignment. A view of another class under this
      // ID throws ClassCastException, not the missing-ID exception.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityPopularGroupMemberBinding((LinearLayout) rootView, popularGroupBalance,
          popularGroupName, popularGroupRecharge, popularGroupRechargeConfig,
          popularGroupRechargeConfigRoot, popularGroupRechargedInfo, tabLayout, viewPager);
    }
    // Example: if view_pager is the only absent view, the first seven lookups pass, id ends as
    // R.id.view_pager, and the message reads the prefix followed by package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
