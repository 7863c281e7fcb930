/*
 * Binds the activity_income_withdrawal layout into ten typed child references plus its
 * LinearLayout root. The inflate overloads build the hierarchy from that resource and optionally
 * add it to a parent, then rely on bind, which can also be called on a view inflated elsewhere.
 * bind checks each ID in the order the fields are declared and either returns a fully populated
 * binding or throws a NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityIncomeWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementWithdrawal;

  @NonNull
  public final TextView allWithdrawal;

  @NonNull
  public final TextView bankCardNumber;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final LinearLayout userEarningDetailTip;

  @NonNull
  public final TextView withdrawLimitTip;

  @NonNull
  public final XEditText withdrawMoney;

  @NonNull
  public final RTextView withdrawSubmit;

  private ActivityIncomeWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreementCheck, @NonNull TextView agreementWithdrawal,
      @NonNull TextView allWithdrawal, @NonNull TextView bankCardNumber, @NonNull View bottomSpace,
      @NonNull TextView totalAmount, @NonNull LinearLayout userEarningDetailTip,
      @NonNull TextView withdrawLimitTip, @NonNull XEditText withdrawMoney,
      @NonNull RTextView withdrawSubmit) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementWithdrawal = agreementWithdrawal;
    this.allWithdrawal = allWithdrawal;
    this.bankCardNumber = bankCardNumber;
    this.bottomSpace = bottomSpace;
    this.totalAmount = totalAmount;
    this.userEarningDetailTip = userEarningDetailTip;
    this.withdrawLimitTip = withdrawLimitTip;
    this.withdrawMoney = withdrawMoney;
    this.withdrawSubmit = withdrawSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container or use it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_withdrawal, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, keeps the
    // inflated root as the inflater's return value, so bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path: break skips the
    // constructor, and id, updated before each search, identifies which view was absent. With
    // withdraw_money missing, the first eight lookups succeed, the ninth returns null, and the
    // exception names withdraw_money.
    missingId: {
      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_withdrawal;
      TextView agreementWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (agreementWithdrawal == null) {
        break missingId;
      }

      id = R.id.all_withdrawal;
      TextView allWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (allWithdrawal == null) {
        break missingId;
      }

      id = R.id.bank_card_number;
      TextView bankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      // bottom_space only has to exist, and any View subclass carrying that ID satisfies this
      // check.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.user_earning_detail_tip;
      LinearLayout userEarningDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (userEarningDetailTip == null) {
        break missingId;
      }

      id = R.id.withdraw_limit_tip;
      TextView withdrawLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLimitTip == null) {
        break missingId;
      }

      id = R.id.withdraw_money;
      XEditText withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_submit;
      RTextView withdrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten children are found, so a wrong root
      // type surfaces as ClassCastException after the lookups have run.
      return new ActivityIncomeWithdrawalBinding((LinearLayout) rootView, agreementCheck,
          agreementWithdrawal, allWithdrawal, bankCardNumber, bottomSpace, totalAmount,
          userEarningDetailTip, withdrawLimitTip, withdrawMoney, withdrawSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
