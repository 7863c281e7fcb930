/*
 * Binds the activity_change_password_code layout, exposing eight children of its LinearLayout
 * root, among them two input fields, a nested LinearLayout and a RelativeLayout. The inflate
 * overloads create the tree and delegate to bind. bind resolves the children one by one by ID and
 * either builds the binding or throws, naming the first unresolved ID.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityChangePasswordCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final XEditText editPhone;

  /**
   * A LinearLayout nested inside the root; it is a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final RelativeLayout rlUserPhone;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final RTextView tvNextStep;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView userPhone;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private ActivityChangePasswordCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull XEditText editPhone,
      @NonNull LinearLayout llInputPhone, @NonNull RelativeLayout rlUserPhone,
      @NonNull TextView sendVerificationCode, @NonNull RTextView tvNextStep,
      @NonNull TextView txtCountryCode, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.llInputPhone = llInputPhone;
    this.rlUserPhone = rlUserPhone;
    this.sendVerificationCode = sendVerificationCode;
    this.tvNextStep = tvNextStep;
    this.txtCountryCode = txtCountryCode;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; attaching is done
    // manually so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_change_password_code, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so attach only when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Eight lookups share one exit: each sets id first, then breaks on null. For example, if
    // edit_code and edit_phone resolve but ll_input_phone does not, id still equals
    // R.id.ll_input_phone when control reaches the error below.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      XEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ll_input_phone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.rl_user_phone;
      RelativeLayout rlUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhone == null) {
        break missingId;
      }

      id = R.id.send_verification_code;
      TextView sendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      RTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.txt_country_code;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      return new ActivityChangePasswordCodeBinding((LinearLayout) rootView, editCode, editPhone,
          llInputPhone, rlUserPhone, sendVerificationCode, tvNextStep, txtCountryCode, userPhone);
    }
    // The message carries the resource name of that ID rather than its integer, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
