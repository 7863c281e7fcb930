/*
 * Maps the activity_noble_home layout, rooted at a RelativeLayout, to eleven typed fields: a
 * bottom bar layout, two images, a SmartRefreshLayout, a MagicIndicator tab strip, a ViewPager2
 * pager, a divider View and four text views. inflate produces the tree, and bind resolves each
 * field by id in declaration order. The holder exists only when all eleven views are found. The
 * fields are final and set once in the private constructor, so they point at this tree for the
 * binding's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNobleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clBottomLayout;

  @NonNull
  public final ImageView ivGiveQuestion;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * This refresh layout is found by id under the root, so it is a descendant, and the root stays a
   * plain RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RTextView tvGiveCoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNowOpen;

  @NonNull
  public final TextView tvTime;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNobleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clBottomLayout, @NonNull ImageView ivGiveQuestion,
      @NonNull ImageView ivTopBg, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MagicIndicator tabLayout, @NonNull RTextView tvGiveCoin, @NonNull TextView tvMoney,
      @NonNull TextView tvNowOpen, @NonNull TextView tvTime, @NonNull View viewDivider,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.ivGiveQuestion = ivGiveQuestion;
    this.ivTopBg = ivTopBg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvGiveCoin = tvGiveCoin;
    this.tvMoney = tvMoney;
    this.tvNowOpen = tvNowOpen;
    this.tvTime = tvTime;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params for the root. Passing it with false keeps
    // the inflater from attaching, so addView below is the one place attaching happens.
    View root = inflater.inflate(R.layout.activity_noble_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobleHomeBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit: each null check breaks to the code after the block. For
    // example, if everything through tv_money is found but tv_now_open is absent, id equals
    // R.id.tv_now_open at the break, the last four lookups never run, and the message ends in
    // id/tv_now_open.
    missingId: {
      id = R.id.cl_bottom_layout;
      RelativeLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_give_question;
      ImageView ivGiveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivGiveQuestion == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_give_coin;
      RTextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_now_open;
      TextView tvNowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNowOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so its result takes the declared variable type. A view of
      // some other class under this id would fail with ClassCastException at this assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNobleHomeBinding((RelativeLayout) rootView, clBottomLayout, ivGiveQuestion,
          ivTopBg, smartRefreshLayout, tabLayout, tvGiveCoin, tvMoney, tvNowOpen, tvTime,
          viewDivider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
