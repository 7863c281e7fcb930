/*
 * Gives typed access to the views of the fragment_ai_scheme_pay layout, a ConstraintLayout root
 * with twelve required descendants. The inflate overloads create the tree and defer to bind. bind
 * resolves each id in turn and throws on the first missing one; otherwise it passes all the views
 * to the private constructor. The result holds only final references, so it reflects the tree at
 * bind time and never looks views up again.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

/**
 * All fields are final and assigned once in the constructor.
 */
public final class FragmentAiSchemePayBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView aiSchemeModelPayDes;

  @NonNull
  public final RTextView aiSchemePay;

  @NonNull
  public final TextView aiSchemePayBalance;

  @NonNull
  public final TextView aiSchemePayBalanceRecharge;

  @NonNull
  public final TextView aiSchemePayBalanceTitle;

  /**
   * Declared as plain View, so a widget of any class under ai_scheme_pay_bg satisfies the lookup.
   */
  @NonNull
  public final View aiSchemePayBg;

  @NonNull
  public final RView aiSchemePayInfoBg;

  @NonNull
  public final TextView aiSchemePayTitle;

  @NonNull
  public final TextView aiSchemePayValue;

  @NonNull
  public final RView aiSchemePriceBg;

  @NonNull
  public final TextView aiSchemePriceTitle;

  @NonNull
  public final RecyclerView aiSchemePrices;

  /**
   * Reached only from bind, after every argument has been found, so no field is ever null.
   */
  private FragmentAiSchemePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView aiSchemeModelPayDes, @NonNull RTextView aiSchemePay,
      @NonNull TextView aiSchemePayBalance, @NonNull TextView aiSchemePayBalanceRecharge,
      @NonNull TextView aiSchemePayBalanceTitle, @NonNull View aiSchemePayBg,
      @NonNull RView aiSchemePayInfoBg, @NonNull TextView aiSchemePayTitle,
      @NonNull TextView aiSchemePayValue, @NonNull RView aiSchemePriceBg,
      @NonNull TextView aiSchemePriceTitle, @NonNull RecyclerView aiSchemePrices) {
    this.rootView = rootView;
    this.aiSchemeModelPayDes = aiSchemeModelPayDes;
    this.aiSchemePay = aiSchemePay;
    this.aiSchemePayBalance = aiSchemePayBalance;
    this.aiSchemePayBalanceRecharge = aiSchemePayBalanceRecharge;
    this.aiSchemePayBalanceTitle = aiSchemePayBalanceTitle;
    this.aiSchemePayBg = aiSchemePayBg;
    this.aiSchemePayInfoBg = aiSchemePayInfoBg;
    this.aiSchemePayTitle = aiSchemePayTitle;
    this.aiSchemePayValue = aiSchemePayValue;
    this.aiSchemePriceBg = aiSchemePriceBg;
    this.aiSchemePriceTitle = aiSchemePriceTitle;
    this.aiSchemePrices = aiSchemePrices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSchemePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false; the returned root is not yet in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSchemePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately gives the root parent's layout params
    // while leaving the choice to attach with the caller.
    View root = inflater.inflate(R.layout.fragment_ai_scheme_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSchemePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ai_scheme_model_pay_des;
      // findChildViewById is generic in its result, so a view with this id but an incompatible
      // class fails with ClassCastException at this assignment, not with the NullPointerException
      // below.
      RTextView aiSchemeModelPayDes = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemeModelPayDes == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay;
      RTextView aiSchemePay = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePay == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_balance;
      TextView aiSchemePayBalance = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayBalance == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_balance_recharge;
      TextView aiSchemePayBalanceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayBalanceRecharge == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_balance_title;
      TextView aiSchemePayBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayBalanceTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_bg;
      View aiSchemePayBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_info_bg;
      RView aiSchemePayInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayInfoBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_title;
      TextView aiSchemePayTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_pay_value;
      TextView aiSchemePayValue = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePayValue == null) {
        break missingId;
      }

      id = R.id.ai_scheme_price_bg;
      RView aiSchemePriceBg = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePriceBg == null) {
        break missingId;
      }

      id = R.id.ai_scheme_price_title;
      TextView aiSchemePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePriceTitle == null) {
        break missingId;
      }

      id = R.id.ai_scheme_prices;
      // Last lookup; reaching the return below means all twelve ids resolved.
      RecyclerView aiSchemePrices = ViewBindings.findChildViewById(rootView, id);
      if (aiSchemePrices == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind only accepts a ConstraintLayout root; other
      // roots throw ClassCastException.
      return new FragmentAiSchemePayBinding((ConstraintLayout) rootView, aiSchemeModelPayDes,
          aiSchemePay, aiSchemePayBalance, aiSchemePayBalanceRecharge, aiSchemePayBalanceTitle,
          aiSchemePayBg, aiSchemePayInfoBg, aiSchemePayTitle, aiSchemePayValue, aiSchemePriceBg,
          aiSchemePriceTitle, aiSchemePrices);
    }
    // The thrown NullPointerException carries the resource name; for example, a missing
    // ai_scheme_prices gives a message ending in id/ai_scheme_prices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
