/*
 * Binds the item_mine_coin_recharge layout: a ConstraintLayout root with an ImageView and three
 * groups named coupon, whale and zhima. Each group is an RView plus two RTextViews. inflate builds
 * the tree and calls bind. bind resolves ten ids in a fixed order before constructing, and the
 * first absent one aborts with a NullPointerException naming it. The public final fields then give
 * direct, cast-free access to each view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemMineCoinRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userCenterRechargeGuide;

  @NonNull
  public final RTextView userCouponCount;

  @NonNull
  public final RTextView userCouponTitle;

  @NonNull
  public final RView userCouponsBg;

  /**
   * The user_whale_bg id also appears in ItemMineAnchorExpertBinding. R.id constants are one per
   * name across layouts, so each binding finds it only by searching its own root.
   */
  @NonNull
  public final RView userWhaleBg;

  @NonNull
  public final RTextView userWhaleCoin;

  @NonNull
  public final RTextView userWhaleTitle;

  @NonNull
  public final RView userZhimaBg;

  @NonNull
  public final RTextView userZhimaCount;

  @NonNull
  public final RTextView userZhimaTitle;

  private ItemMineCoinRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userCenterRechargeGuide, @NonNull RTextView userCouponCount,
      @NonNull RTextView userCouponTitle, @NonNull RView userCouponsBg, @NonNull RView userWhaleBg,
      @NonNull RTextView userWhaleCoin, @NonNull RTextView userWhaleTitle,
      @NonNull RView userZhimaBg, @NonNull RTextView userZhimaCount,
      @NonNull RTextView userZhimaTitle) {
    this.rootView = rootView;
    this.userCenterRechargeGuide = userCenterRechargeGuide;
    this.userCouponCount = userCouponCount;
    this.userCouponTitle = userCouponTitle;
    this.userCouponsBg = userCouponsBg;
    this.userWhaleBg = userWhaleBg;
    this.userWhaleCoin = userWhaleCoin;
    this.userWhaleTitle = userWhaleTitle;
    this.userZhimaBg = userZhimaBg;
    this.userZhimaCount = userZhimaCount;
    this.userZhimaTitle = userZhimaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout parameters.
    // The addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_coin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCoinRechargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order: guide, coupon count, coupon title, coupons bg, whale bg, whale coin, whale
    // title, zhima bg, zhima count, zhima title. Example: if user_zhima_count is absent, eight
    // lookups succeed, the ninth returns null, and that id is reported.
    missingId: {
      id = R.id.user_center_recharge_guide;
      ImageView userCenterRechargeGuide = ViewBindings.findChildViewById(rootView, id);
      if (userCenterRechargeGuide == null) {
        break missingId;
      }

      id = R.id.user_coupon_count;
      RTextView userCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (userCouponCount == null) {
        break missingId;
      }

      id = R.id.user_coupon_title;
      RTextView userCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCouponTitle == null) {
        break missingId;
      }

      id = R.id.user_coupons_bg;
      RView userCouponsBg = ViewBindings.findChildViewById(rootView, id);
      if (userCouponsBg == null) {
        break missingId;
      }

      id = R.id.user_whale_bg;
      RView userWhaleBg = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleBg == null) {
        break missingId;
      }

      id = R.id.user_whale_coin;
      RTextView userWhaleCoin = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleCoin == null) {
        break missingId;
      }

      id = R.id.user_whale_title;
      RTextView userWhaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleTitle == null) {
        break missingId;
      }

      id = R.id.user_zhima_bg;
      RView userZhimaBg = ViewBindings.findChildViewById(rootView, id);
      if (userZhimaBg == null) {
        break missingId;
      }

      id = R.id.user_zhima_count;
      RTextView userZhimaCount = ViewBindings.findChildViewById(rootView, id);
      if (userZhimaCount == null) {
        break missingId;
      }

      id = R.id.user_zhima_title;
      RTextView userZhimaTitle = ViewBindings.findChildViewById(rootView, id);
      if (userZhimaTitle == null) {
        break missingId;
      }

      // Arguments follow the field order. Several of them share the types RTextView and RView, so
      // swapping two would still compile but leave fields pointing at the wrong views.
      return new ItemMineCoinRechargeBinding((ConstraintLayout) rootView, userCenterRechargeGuide,
          userCouponCount, userCouponTitle, userCouponsBg, userWhaleBg, userWhaleCoin,
          userWhaleTitle, userZhimaBg, userZhimaCount, userZhimaTitle);
    }
    // id still holds the id of the lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
