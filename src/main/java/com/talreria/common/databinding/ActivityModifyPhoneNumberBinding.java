/*
 * Wraps the activity_modify_phone_number layout: a LinearLayout holding a code field, an XEditText
 * phone field, a send-code text, a next-step RTextView and a country-code text. Callers inflate it
 * or bind an existing view, then read the public final fields. Every field is checked for null
 * before the constructor runs, so none of them is null once an instance exists.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityModifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final XEditText editPhone;

  @NonNull
  public final TextView sendVerificationCode;

  @NonNull
  public final RTextView tvNextStep;

  @NonNull
  public final TextView txtCountryCode;

  private ActivityModifyPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull XEditText editPhone,
      @NonNull TextView sendVerificationCode, @NonNull RTextView tvNextStep,
      @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.sendVerificationCode = sendVerificationCode;
    this.tvNextStep = tvNextStep;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root has no parent and no layout params taken from
    // one. The caller must add it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break, and the code after the block reports id.
    // Reaching the return means all five views were found.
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

      return new ActivityModifyPhoneNumberBinding((LinearLayout) rootView, editCode, editPhone,
          sendVerificationCode, tvNextStep, txtCountryCode);
    }
    // The exception carries the resource name; for example, a missing txt_country_code yields
    // "Missing required view with ID: <package>:id/txt_country_code". NullPointerException is
    // unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
