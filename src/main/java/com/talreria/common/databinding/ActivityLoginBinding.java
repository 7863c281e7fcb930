/*
 * Binds the activity_login layout, a ConstraintLayout root with twenty-two required children.
 * These include two XEditText inputs with RView backgrounds, several RTextView and TextView
 * controls, image views, a LinearLayout and a ConstraintLayout Group. The inflate overloads create
 * the tree and call bind. bind also serves callers holding an already inflated root. It searches
 * for every child by id in a fixed order and builds the holder only when none is missing.
 * Otherwise it throws a NullPointerException naming the first missing id. After construction the
 * public final fields all point into the single tree that getRoot returns, and none of them can be
 * null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;
import com.talreria.common.widget.XEditText;

/**
 * Holds no state beyond the views it was built with. Instances come only from bind, because the
 * constructor is private and is called after every lookup succeeds.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreementCheck;

  @NonNull
  public final TextView agreementUserPolicy;

  @NonNull
  public final TextView agreementUserService;

  @NonNull
  public final ImageView btnClose;

  /**
   * An XEditText, the widget bind expects under edit_password. A view of another type under that
   * id causes ClassCastException during bind.
   */
  @NonNull
  public final XEditText editPassword;

  @NonNull
  public final RView editPasswordBg;

  @NonNull
  public final XEditText editPhone;

  @NonNull
  public final RView editPhoneBg;

  @NonNull
  public final LinearLayout llProtocolLayout;

  @NonNull
  public final RTextView login;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginSubTitle;

  @NonNull
  public final TextView loginTips;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTypePsw;

  @NonNull
  public final TextView loginTypeSms;

  /**
   * A ConstraintLayout Group helper. bind finds it by id like any ordinary child, so it must also
   * be present for binding to succeed.
   */
  @NonNull
  public final Group pswLoginGroup;

  @NonNull
  public final RTextView qqLogin;

  @NonNull
  public final TextView switchDev;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final RTextView wxLogin;

  /**
   * The parameters follow the same order as the lookups in bind and are stored unchecked, since
   * bind passes only non-null views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreementCheck, @NonNull TextView agreementUserPolicy,
      @NonNull TextView agreementUserService, @NonNull ImageView btnClose,
      @NonNull XEditText editPassword, @NonNull RView editPasswordBg,
      @NonNull XEditText editPhone, @NonNull RView editPhoneBg,
      @NonNull LinearLayout llProtocolLayout, @NonNull RTextView login,
      @NonNull ImageView loginLogo, @NonNull TextView loginSubTitle, @NonNull TextView loginTips,
      @NonNull TextView loginTitle, @NonNull TextView loginTypePsw, @NonNull TextView loginTypeSms,
      @NonNull Group pswLoginGroup, @NonNull RTextView qqLogin, @NonNull TextView switchDev,
      @NonNull TextView tvForgetPsw, @NonNull TextView txtCountryCode,
      @NonNull RTextView wxLogin) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementUserPolicy = agreementUserPolicy;
    this.agreementUserService = agreementUserService;
    this.btnClose = btnClose;
    this.editPassword = editPassword;
    this.editPasswordBg = editPasswordBg;
    this.editPhone = editPhone;
    this.editPhoneBg = editPhoneBg;
    this.llProtocolLayout = llProtocolLayout;
    this.login = login;
    this.loginLogo = loginLogo;
    this.loginSubTitle = loginSubTitle;
    this.loginTips = loginTips;
    this.loginTitle = loginTitle;
    this.loginTypePsw = loginTypePsw;
    this.loginTypeSms = loginTypeSms;
    this.pswLoginGroup = pswLoginGroup;
    this.qqLogin = qqLogin;
    this.switchDev = switchDev;
    this.tvForgetPsw = tvForgetPsw;
    this.txtCountryCode = txtCountryCode;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attachment happens by hand afterwards, so a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The twenty-two lookups run from agreement_check to wx_login. A break at any step leaves id
      // set to that step's id and skips all later lookups.
      id = R.id.agreement_check;
      ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_user_policy;
      TextView agreementUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (agreementUserPolicy == null) {
        break missingId;
      }

      id = R.id.agreement_user_service;
      TextView agreementUserService = ViewBindings.findChildViewById(rootView, id);
      if (agreementUserService == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_password;
      XEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_bg;
      RView editPasswordBg = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordBg == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      XEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_phone_bg;
      RView editPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneBg == null) {
        break missingId;
      }

      id = R.id.ll_protocol_layout;
      LinearLayout llProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolLayout == null) {
        break missingId;
      }

      // The field, local and id share the name login. Like every other lookup, a null result here
      // aborts the whole binding.
      id = R.id.login;
      RTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_sub_title;
      TextView loginSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubTitle == null) {
        break missingId;
      }

      id = R.id.login_tips;
      TextView loginTips = ViewBindings.findChildViewById(rootView, id);
      if (loginTips == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_type_psw;
      TextView loginTypePsw = ViewBindings.findChildViewById(rootView, id);
      if (loginTypePsw == null) {
        break missingId;
      }

      id = R.id.login_type_sms;
      TextView loginTypeSms = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeSms == null) {
        break missingId;
      }

      // Group is a helper rather than a visible child, yet it is checked like the others. A layout
      // without it fails here even if every other view is present.
      id = R.id.psw_login_group;
      Group pswLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (pswLoginGroup == null) {
        break missingId;
      }

      id = R.id.qq_login;
      RTextView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.switch_dev;
      TextView switchDev = ViewBindings.findChildViewById(rootView, id);
      if (switchDev == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.txt_country_code;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.wx_login;
      RTextView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout clears
      // every id check and then throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementCheck,
          agreementUserPolicy, agreementUserService, btnClose, editPassword, editPasswordBg,
          editPhone, editPhoneBg, llProtocolLayout, login, loginLogo, loginSubTitle, loginTips,
          loginTitle, loginTypePsw, loginTypeSms, pswLoginGroup, qqLogin, switchDev, tvForgetPsw,
          txtCountryCode, wxLogin);
    }
    // For example, if edit_phone and tv_forget_psw are both absent, edit_phone is looked up
    // seventh and breaks first. The message therefore names it, in the form package:id/edit_phone,
    // and never mentions tv_forget_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
