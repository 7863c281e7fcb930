/*
 * Binds the quick recharge dialog layout, which is rooted in a NestedScrollView. inflate creates
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind searches for
 * eleven views by id; it stops at the first absent one and throws a NullPointerException with its
 * resource name, and otherwise passes them all to the private constructor. The fields only hold
 * references to those views; filling the two RecyclerViews, the Banner and the texts is left to
 * the code that uses the binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.youth.banner.Banner;

public final class DialogQuickRechargeBinding implements ViewBinding {
  /**
   * The outer scroll container. rechargeRoot below is a separate ConstraintLayout found inside it,
   * not the same view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView liveQuickRechargeOther;

  @NonNull
  public final TextView liveQuickRechargeTitle;

  @NonNull
  public final Banner rechargeBanner;

  /**
   * Two separate RecyclerViews. The binding sets no adapter or layout manager on either, so both
   * stay empty until the caller configures them.
   */
  @NonNull
  public final RecyclerView rechargeDefaultValues;

  @NonNull
  public final TextView rechargeInfo;

  @NonNull
  public final TextView rechargeInfoTitle;

  @NonNull
  public final RecyclerView rechargePayTypes;

  /**
   * Looked up as a child of the root like the other views, so it has to sit under the
   * NestedScrollView rather than be the root itself.
   */
  @NonNull
  public final ConstraintLayout rechargeRoot;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWhaleCoinRechargeServiceAgreement;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private DialogQuickRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView agreementCheck, @NonNull TextView liveQuickRechargeOther,
      @NonNull TextView liveQuickRechargeTitle, @NonNull Banner rechargeBanner,
      @NonNull RecyclerView rechargeDefaultValues, @NonNull TextView rechargeInfo,
      @NonNull TextView rechargeInfoTitle, @NonNull RecyclerView rechargePayTypes,
      @NonNull ConstraintLayout rechargeRoot, @NonNull TextView tvRecharge,
      @NonNull TextView tvWhaleCoinRechargeServiceAgreement) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.liveQuickRechargeOther = liveQuickRechargeOther;
    this.liveQuickRechargeTitle = liveQuickRechargeTitle;
    this.rechargeBanner = rechargeBanner;
    this.rechargeDefaultValues = rechargeDefaultValues;
    this.rechargeInfo = rechargeInfo;
    this.rechargeInfoTitle = rechargeInfoTitle;
    this.rechargePayTypes = rechargePayTypes;
    this.rechargeRoot = rechargeRoot;
    this.tvRecharge = tvRecharge;
    this.tvWhaleCoinRechargeServiceAgreement = tvWhaleCoinRechargeServiceAgreement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params. Attaching is done by
    // addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_quick_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order shown, and each one assigns id first. For example, if
    // recharge_banner is absent, agreement_check and both quick-recharge texts are found, id
    // becomes recharge_banner, and the remaining seven ids are skipped.
    missingId: {
      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.live_quick_recharge_other;
      TextView liveQuickRechargeOther = ViewBindings.findChildViewById(rootView, id);
      if (liveQuickRechargeOther == null) {
        break missingId;
      }

      id = R.id.live_quick_recharge_title;
      TextView liveQuickRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveQuickRechargeTitle == null) {
        break missingId;
      }

      id = R.id.recharge_banner;
      Banner rechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBanner == null) {
        break missingId;
      }

      id = R.id.recharge_default_values;
      RecyclerView rechargeDefaultValues = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDefaultValues == null) {
        break missingId;
      }

      id = R.id.recharge_info;
      TextView rechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfo == null) {
        break missingId;
      }

      id = R.id.recharge_info_title;
      TextView rechargeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfoTitle == null) {
        break missingId;
      }

      id = R.id.recharge_pay_types;
      RecyclerView rechargePayTypes = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypes == null) {
        break missingId;
      }

      id = R.id.recharge_root;
      ConstraintLayout rechargeRoot = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRoot == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_whale_coin_recharge_service_agreement;
      TextView tvWhaleCoinRechargeServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvWhaleCoinRechargeServiceAgreement == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView happens last, after all eleven lookups succeed.
      return new DialogQuickRechargeBinding((NestedScrollView) rootView, agreementCheck,
          liveQuickRechargeOther, liveQuickRechargeTitle, rechargeBanner, rechargeDefaultValues,
          rechargeInfo, rechargeInfoTitle, rechargePayTypes, rechargeRoot, tvRecharge,
          tvWhaleCoinRechargeServiceAgreement);
    }
    // Builds the error message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
