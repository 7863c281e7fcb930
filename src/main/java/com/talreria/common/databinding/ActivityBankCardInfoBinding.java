/*
 * Holds typed references to the eight required child views of the activity_bank_card_info layout,
 * under a LinearLayout root. The inflate overloads create the root detached, add it to the parent
 * by hand when asked, and pass it to bind. bind looks up each id in field order and builds the
 * binding when all eight are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was missing.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityBankCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardName;

  @NonNull
  public final TextView bankCardNo;

  @NonNull
  public final TextView bankCardUserIdCard;

  @NonNull
  public final TextView bankCardUserName;

  @NonNull
  public final TextView bankCardUserPhone;

  /**
   * Declared as RTextView, so the view with this id must be one; a view of another type fails with
   * a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RTextView editBankCardInfo;

  @NonNull
  public final LinearLayout layoutBankOfDeposit;

  @NonNull
  public final TextView openBankCardName;

  private ActivityBankCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCardName, @NonNull TextView bankCardNo,
      @NonNull TextView bankCardUserIdCard, @NonNull TextView bankCardUserName,
      @NonNull TextView bankCardUserPhone, @NonNull RTextView editBankCardInfo,
      @NonNull LinearLayout layoutBankOfDeposit, @NonNull TextView openBankCardName) {
    this.rootView = rootView;
    this.bankCardName = bankCardName;
    this.bankCardNo = bankCardNo;
    this.bankCardUserIdCard = bankCardUserIdCard;
    this.bankCardUserName = bankCardUserName;
    this.bankCardUserPhone = bankCardUserPhone;
    this.editBankCardInfo = editBankCardInfo;
    this.layoutBankOfDeposit = layoutBankOfDeposit;
    this.openBankCardName = openBankCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The addView below attaches instead, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The checks run in field order, and the first failure ends them. For example, if both
    // bank_card_no and open_bank_card_name are missing, the break at bank_card_no leaves id on
    // that view, so only bank_card_no is named in the exception.
    missingId: {
      id = R.id.bank_card_name;
      TextView bankCardName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardName == null) {
        break missingId;
      }

      id = R.id.bank_card_no;
      TextView bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bank_card_user_id_card;
      TextView bankCardUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCardUserIdCard == null) {
        break missingId;
      }

      id = R.id.bank_card_user_name;
      TextView bankCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardUserName == null) {
        break missingId;
      }

      id = R.id.bank_card_user_phone;
      TextView bankCardUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (bankCardUserPhone == null) {
        break missingId;
      }

      id = R.id.edit_bank_card_info;
      RTextView editBankCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (editBankCardInfo == null) {
        break missingId;
      }

      id = R.id.layout_bank_of_deposit;
      LinearLayout layoutBankOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.open_bank_card_name;
      TextView openBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (openBankCardName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a LinearLayout.
      return new ActivityBankCardInfoBinding((LinearLayout) rootView, bankCardName, bankCardNo,
          bankCardUserIdCard, bankCardUserName, bankCardUserPhone, editBankCardInfo,
          layoutBankOfDeposit, openBankCardName);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
