/*
 * Binds the expert ranking layout: a LinearLayout root holding a MagicIndicator and a ViewPager.
 * bind stores the root itself in the field named smartRefreshLayout, then resolves the indicator
 * and the pager by id. If either is absent, it throws with the resource name of the first one
 * missing.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRedListExpertRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this field with the root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRedListExpertRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout smartRefreshLayout, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedListExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedListExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives this layout's root; the parent
    // gets it only through the optional addView below.
    View root = inflater.inflate(R.layout.fragment_red_list_expert_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedListExpertRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step needs no id and runs before id is first set; a root that is not a LinearLayout
      // throws ClassCastException here instead of reaching the missing-id path.
      LinearLayout smartRefreshLayout = (LinearLayout) rootView;

      // tab_layout is checked before view_pager, so if both are absent, tab_layout is the name
      // reported.
      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRedListExpertRankBinding((LinearLayout) rootView, smartRefreshLayout,
          tabLayout, viewPager);
    }
    // Only the two lookups above can break here, so the message names either tab_layout or
    // view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
