/*
 * Gives typed access to the views of the payment-success dialog layout: a close control and four
 * text fields for the title, amount, date and coin values. inflate builds the layout and passes
 * its root to bind. bind resolves the five children by ID in a fixed order and builds the instance
 * only when all are found. Otherwise it throws, naming the first ID that had no view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

@SuppressWarnings("all")
public final class DialogPaySuccessBinding implements ViewBinding {
  /**
   * The root is an RLinearLayout, not a plain LinearLayout, so getRoot returns that type, and
   * bind's cast needs the layout's top element to be one.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The close control is an RTextView, unlike the four plain TextView fields below it.
   */
  @NonNull
  public final RTextView tvClose;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayGiveCoin;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTitle;

  private DialogPaySuccessBinding(@NonNull RLinearLayout rootView, @NonNull RTextView tvClose,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayGiveCoin, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvPayDate = tvPayDate;
    this.tvPayGiveCoin = tvPayGiveCoin;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent to call addView
    // on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break here leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.tv_close;
      RTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_give_coin;
      TextView tvPayGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups return non-null. It throws ClassCastException
      // if the root is not an RLinearLayout.
      return new DialogPaySuccessBinding((RLinearLayout) rootView, tvClose, tvPayDate, tvPayGiveCoin, tvPayMoney, tvPayTitle);
    }
    // For example, if only tv_pay_money is missing, the first three checks pass, the fourth
    // breaks, and the message names tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
