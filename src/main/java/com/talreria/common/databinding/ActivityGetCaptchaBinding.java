/*
 * Gives typed access to the views of the activity_get_captcha layout. Either inflate overload
 * creates the view tree and passes it to bind, which resolves nine child views by ID in a fixed
 * order and stores them, with the ConstraintLayout root, in public final fields. Binding is
 * all-or-nothing: the first ID not found under the root stops the lookups and raises a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

public final class ActivityGetCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final XEditText editSmsCode;

  @NonNull
  public final RView editSmsCodeBg;

  @NonNull
  public final RTextView goLogin;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final RTextView smsCodeCountdown;

  @NonNull
  public final TextView tvNotVerificationCode;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerificationNum;

  private ActivityGetCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull XEditText editSmsCode, @NonNull RView editSmsCodeBg,
      @NonNull RTextView goLogin, @NonNull TextView loginTitle, @NonNull RTextView smsCodeCountdown,
      @NonNull TextView tvNotVerificationCode, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvVerificationNum) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.editSmsCode = editSmsCode;
    this.editSmsCodeBg = editSmsCodeBg;
    this.goLogin = goLogin;
    this.loginTitle = loginTitle;
    this.smsCodeCountdown = smsCodeCountdown;
    this.tvNotVerificationCode = tvNotVerificationCode;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerificationNum = tvVerificationNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the view is added by hand
    // afterward, so parent still shapes the layout params, but the value handed to bind is the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_get_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a result is null and control
    // breaks out of this labeled block, id holds exactly the failing ID. For example, if go_login
    // is missing, the lookups for btn_close, edit_sms_code and edit_sms_code_bg have already
    // succeeded and are discarded, and the error names go_login.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      XEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.edit_sms_code_bg;
      RView editSmsCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCodeBg == null) {
        break missingId;
      }

      id = R.id.go_login;
      RTextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.sms_code_countdown;
      RTextView smsCodeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCountdown == null) {
        break missingId;
      }

      id = R.id.tv_not_verification_code;
      TextView tvNotVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verification_num;
      TextView tvVerificationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a layout with a different root type would fail at this point
      // with ClassCastException.
      return new ActivityGetCaptchaBinding((ConstraintLayout) rootView, btnClose, editSmsCode,
          editSmsCodeBg, goLogin, loginTitle, smsCodeCountdown, tvNotVerificationCode,
          tvVerificationCode, tvVerificationNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
