/*
 * Binds the activity_recharge layout, a LinearLayout root with eighteen required children, to
 * typed final fields. The children include a Banner, two RecyclerViews, an XEditText and several
 * TextViews, ImageViews and RTextViews, plus two container layouts from the same view library.
 * Both inflate overloads hand the root to bind. bind searches for each child by id in the order of
 * the fields. Only after all eighteen are found does bind call the private constructor; the first
 * failed search throws a NullPointerException naming that id.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;
import com.youth.banner.Banner;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementCheck;

  /**
   * Typed as plain View, so whatever view class sits at bottom_space is accepted; only its
   * presence is required.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Banner rechargeBanner;

  @NonNull
  public final TextView rechargeCoin;

  /**
   * A container found by id like any other child, even though other fields may be nested inside
   * it.
   */
  @NonNull
  public final RLinearLayout rechargeCoinInfoRoot;

  @NonNull
  public final RecyclerView rechargeDefaultValues;

  @NonNull
  public final RTextView rechargeHelpCancel;

  @NonNull
  public final RTextView rechargeHelpOtherUser;

  @NonNull
  public final RRelativeLayout rechargeHelpUserInfoRoot;

  @NonNull
  public final TextView rechargeInfo;

  /**
   * Typed with the XEditText widget from com.talreria.common.widget, so the layout must place that
   * class or a subclass at recharge_money.
   */
  @NonNull
  public final XEditText rechargeMoney;

  @NonNull
  public final RecyclerView rechargePayTypes;

  @NonNull
  public final ImageView rechargeUserIcon;

  @NonNull
  public final TextView rechargeUserName;

  @NonNull
  public final TextView rechargeUserUid;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWhaleCoinRechargeServiceAgreement;

  @NonNull
  public final TextView userWhaleCoin;

  /**
   * Private and called only from bind, after every argument has been checked non-null. The
   * parameter order must match the argument order in bind, because several parameters share a type
   * and would not fail to compile if swapped.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementCheck, @NonNull View bottomSpace, @NonNull Banner rechargeBanner,
      @NonNull TextView rechargeCoin, @NonNull RLinearLayout rechargeCoinInfoRoot,
      @NonNull RecyclerView rechargeDefaultValues, @NonNull RTextView rechargeHelpCancel,
      @NonNull RTextView rechargeHelpOtherUser, @NonNull RRelativeLayout rechargeHelpUserInfoRoot,
      @NonNull TextView rechargeInfo, @NonNull XEditText rechargeMoney,
      @NonNull RecyclerView rechargePayTypes, @NonNull ImageView rechargeUserIcon,
      @NonNull TextView rechargeUserName, @NonNull TextView rechargeUserUid,
      @NonNull TextView tvRecharge, @NonNull TextView tvWhaleCoinRechargeServiceAgreement,
      @NonNull TextView userWhaleCoin) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.bottomSpace = bottomSpace;
    this.rechargeBanner = rechargeBanner;
    this.rechargeCoin = rechargeCoin;
    this.rechargeCoinInfoRoot = rechargeCoinInfoRoot;
    this.rechargeDefaultValues = rechargeDefaultValues;
    this.rechargeHelpCancel = rechargeHelpCancel;
    this.rechargeHelpOtherUser = rechargeHelpOtherUser;
    this.rechargeHelpUserInfoRoot = rechargeHelpUserInfoRoot;
    this.rechargeInfo = rechargeInfo;
    this.rechargeMoney = rechargeMoney;
    this.rechargePayTypes = rechargePayTypes;
    this.rechargeUserIcon = rechargeUserIcon;
    this.rechargeUserName = rechargeUserName;
    this.rechargeUserUid = rechargeUserUid;
    this.tvRecharge = tvRecharge;
    this.tvWhaleCoinRechargeServiceAgreement = tvWhaleCoinRechargeServiceAgreement;
    this.userWhaleCoin = userWhaleCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach. addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Eighteen lookups run in field order, and each null leaves the block with id still set to
    // that lookup's id. For example, if recharge_pay_types is missing, eleven views were found,
    // the last six ids are never searched, and the message names recharge_pay_types.
    missingId: {
      id = R.id.agreement_check;
      // findChildViewById returns the found view as the variable's type, so a view of another
      // class at this id throws ClassCastException at the assignment.
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.recharge_banner;
      Banner rechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBanner == null) {
        break missingId;
      }

      id = R.id.recharge_coin;
      TextView rechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoin == null) {
        break missingId;
      }

      id = R.id.recharge_coin_info_root;
      RLinearLayout rechargeCoinInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoinInfoRoot == null) {
        break missingId;
      }

      id = R.id.recharge_default_values;
      RecyclerView rechargeDefaultValues = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDefaultValues == null) {
        break missingId;
      }

      id = R.id.recharge_help_cancel;
      RTextView rechargeHelpCancel = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHelpCancel == null) {
        break missingId;
      }

      id = R.id.recharge_help_other_user;
      RTextView rechargeHelpOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHelpOtherUser == null) {
        break missingId;
      }

      id = R.id.recharge_help_user_info_root;
      // findChildViewById searches the whole tree below the root. Views nested in this container,
      // or in rechargeCoinInfoRoot, are found from rootView directly without going through the
      // container.
      RRelativeLayout rechargeHelpUserInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHelpUserInfoRoot == null) {
        break missingId;
      }

      id = R.id.recharge_info;
      TextView rechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfo == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      // Fails the same way if the view at recharge_money is not an XEditText.
      XEditText rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_pay_types;
      RecyclerView rechargePayTypes = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypes == null) {
        break missingId;
      }

      id = R.id.recharge_user_icon;
      ImageView rechargeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeUserIcon == null) {
        break missingId;
      }

      id = R.id.recharge_user_name;
      TextView rechargeUserName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeUserName == null) {
        break missingId;
      }

      id = R.id.recharge_user_uid;
      TextView rechargeUserUid = ViewBindings.findChildViewById(rootView, id);
      if (rechargeUserUid == null) {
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

      id = R.id.user_whale_coin;
      TextView userWhaleCoin = ViewBindings.findChildViewById(rootView, id);
      if (userWhaleCoin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException. Arguments follow the constructor's parameter order exactly.
      return new ActivityRechargeBinding((LinearLayout) rootView, agreementCheck, bottomSpace,
          rechargeBanner, rechargeCoin, rechargeCoinInfoRoot, rechargeDefaultValues,
          rechargeHelpCancel, rechargeHelpOtherUser, rechargeHelpUserInfoRoot, rechargeInfo,
          rechargeMoney, rechargePayTypes, rechargeUserIcon, rechargeUserName, rechargeUserUid,
          tvRecharge, tvWhaleCoinRechargeServiceAgreement, userWhaleCoin);
    }
    // getResourceName turns the int id into a package:type/entry string so the exception names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
