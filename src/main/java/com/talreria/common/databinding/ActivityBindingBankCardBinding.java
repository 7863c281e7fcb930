/*
 * Holds typed references to the ten required children of the activity_binding_bank_card layout
 * under a LinearLayout root. It mixes EditText and TextView fields and reuses id constants also
 * bound by ActivityBankCardInfoBinding, such as bank_card_no and bank_card_user_phone. inflate
 * adds the root to the parent by hand when asked and then calls bind. bind checks each id in field
 * order and throws a NullPointerException naming the first missing one.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityBindingBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardName;

  /**
   * Uses the same id constant as bank_card_no in ActivityBankCardInfoBinding, but it is typed
   * EditText here, so each layout sets its own widget type for that id.
   */
  @NonNull
  public final EditText bankCardNo;

  @NonNull
  public final TextView bankCardUserIdCard;

  @NonNull
  public final TextView bankCardUserName;

  @NonNull
  public final EditText bankCardUserPhone;

  @NonNull
  public final TextView bindBankCardSubmit;

  /**
   * A plain View, so any widget type under bottom_space passes the lookup.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout layoutBankOfDeposit;

  @NonNull
  public final EditText openBankCardName;

  @NonNull
  public final TextView tvTips;

  private ActivityBindingBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCardName, @NonNull EditText bankCardNo,
      @NonNull TextView bankCardUserIdCard, @NonNull TextView bankCardUserName,
      @NonNull EditText bankCardUserPhone, @NonNull TextView bindBankCardSubmit,
      @NonNull View bottomSpace, @NonNull LinearLayout layoutBankOfDeposit,
      @NonNull EditText openBankCardName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bankCardName = bankCardName;
    this.bankCardNo = bankCardNo;
    this.bankCardUserIdCard = bankCardUserIdCard;
    this.bankCardUserName = bankCardUserName;
    this.bankCardUserPhone = bankCardUserPhone;
    this.bindBankCardSubmit = bindBankCardSubmit;
    this.bottomSpace = bottomSpace;
    this.layoutBankOfDeposit = layoutBankOfDeposit;
    this.openBankCardName = openBankCardName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBankCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run from bank_card_name to tv_tips, and the first missing one breaks out with id
    // still set to it. So if both bank_card_no and tv_tips are absent, only bank_card_no is
    // reported.
    missingId: {
      id = R.id.bank_card_name;
      TextView bankCardName = ViewBindings.findChildViewById(rootView, id);
      if (bankCardName == null) {
        break missingId;
      }

      id = R.id.bank_card_no;
      EditText bankCardNo = ViewBindings.findChildViewById(rootView, id);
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
      EditText bankCardUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (bankCardUserPhone == null) {
        break missingId;
      }

      id = R.id.bind_bank_card_submit;
      TextView bindBankCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCardSubmit == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.layout_bank_of_deposit;
      LinearLayout layoutBankOfDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankOfDeposit == null) {
        break missingId;
      }

      id = R.id.open_bank_card_name;
      EditText openBankCardName = ViewBindings.findChildViewById(rootView, id);
      if (openBankCardName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All ten references reach the private constructor only when every lookup succeeded; the
      // root must be a LinearLayout for the cast.
      return new ActivityBindingBankCardBinding((LinearLayout) rootView, bankCardName, bankCardNo,
          bankCardUserIdCard, bankCardUserName, bankCardUserPhone, bindBankCardSubmit, bottomSpace,
          layoutBankOfDeposit, openBankCardName, tvTips);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
