/*
 * Binds the activity_red_list_scheme_detail layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a ConstraintLayout and the red_list_pay text views. inflate builds the tree
 * and delegates to bind. bind resolves eleven children by id one after another and throws on the
 * first id it cannot find. Fields are final and set once by the private constructor, so callers
 * get either a fully populated instance or an exception, never a partial one.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talreria.common.R;

public final class ActivityRedListSchemeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers need a cast before using any subclass method on it.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView redListPay;

  @NonNull
  public final TextView redListPayCoin;

  @NonNull
  public final TextView redListPayCoinDiscount;

  @NonNull
  public final RTextView redListPayCoinDiscountInfo;

  @NonNull
  public final RTextView redListPayCoinFirstReturn;

  @NonNull
  public final TextView redListPayCoinKey;

  @NonNull
  public final TextView redListPayCoinTip;

  /**
   * A ConstraintLayout found by id beneath the root; it is a different object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout redListPayRoot;

  /**
   * Found by id as a descendant of the root. This differs from ActivityRedListMySchemeBinding,
   * where the refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRedListSchemeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull RecyclerView recyclerView,
      @NonNull RTextView redListPay, @NonNull TextView redListPayCoin,
      @NonNull TextView redListPayCoinDiscount, @NonNull RTextView redListPayCoinDiscountInfo,
      @NonNull RTextView redListPayCoinFirstReturn, @NonNull TextView redListPayCoinKey,
      @NonNull TextView redListPayCoinTip, @NonNull ConstraintLayout redListPayRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.recyclerView = recyclerView;
    this.redListPay = redListPay;
    this.redListPayCoin = redListPayCoin;
    this.redListPayCoinDiscount = redListPayCoinDiscount;
    this.redListPayCoinDiscountInfo = redListPayCoinDiscountInfo;
    this.redListPayCoinFirstReturn = redListPayCoinFirstReturn;
    this.redListPayCoinKey = redListPayCoinKey;
    this.redListPayCoinTip = redListPayCoinTip;
    this.redListPayRoot = redListPayRoot;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedListSchemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedListSchemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only derives layout params from parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_red_list_scheme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedListSchemeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the constructor's parameter order. If red_list_pay_coin and
    // red_list_pay_root are both missing, only red_list_pay_coin is named, because it is checked
    // first.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // This id is written recyclerView, and smartRefreshLayout below is also camel case. Lookups
      // match the layout's id names exactly, so renaming an id in the layout means changing it
      // here too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.red_list_pay;
      RTextView redListPay = ViewBindings.findChildViewById(rootView, id);
      if (redListPay == null) {
        break missingId;
      }

      id = R.id.red_list_pay_coin;
      TextView redListPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoin == null) {
        break missingId;
      }

      id = R.id.red_list_pay_coin_discount;
      TextView redListPayCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoinDiscount == null) {
        break missingId;
      }

      id = R.id.red_list_pay_coin_discount_info;
      RTextView redListPayCoinDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoinDiscountInfo == null) {
        break missingId;
      }

      // Like the other RTextView fields, this one comes back from the generic lookup with the
      // declared type. A view of another class under this id throws ClassCastException on
      // assignment.
      id = R.id.red_list_pay_coin_first_return;
      RTextView redListPayCoinFirstReturn = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoinFirstReturn == null) {
        break missingId;
      }

      id = R.id.red_list_pay_coin_key;
      TextView redListPayCoinKey = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoinKey == null) {
        break missingId;
      }

      id = R.id.red_list_pay_coin_tip;
      TextView redListPayCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (redListPayCoinTip == null) {
        break missingId;
      }

      id = R.id.red_list_pay_root;
      ConstraintLayout redListPayRoot = ViewBindings.findChildViewById(rootView, id);
      if (redListPayRoot == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point; the cast then requires the layout root to be
      // a LinearLayout.
      return new ActivityRedListSchemeDetailBinding((LinearLayout) rootView, bottomSpace,
          recyclerView, redListPay, redListPayCoin, redListPayCoinDiscount,
          redListPayCoinDiscountInfo, redListPayCoinFirstReturn, redListPayCoinKey,
          redListPayCoinTip, redListPayRoot, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message includes the full package:type/entry resource name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
