/*
 * Wraps the activity_teenager_password layout, a RelativeLayout holding five TextViews and a
 * VerifyCodeInput. inflate builds the tree and passes it to bind, which looks up the six children
 * by id in the order their fields are declared. bind returns a binding only when all six are found
 * and throws otherwise. After one bind call, callers read and wire the views through the public
 * final fields, and getRoot returns the tree to set as content.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.VerifyCodeInput;

public final class ActivityTeenagerPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final VerifyCodeInput verifyCodeView;

  private ActivityTeenagerPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvExit, @NonNull TextView tvForgetPsw,
      @NonNull TextView tvType, @NonNull TextView tvTypeTip,
      @NonNull VerifyCodeInput verifyCodeView) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvExit = tvExit;
    this.tvForgetPsw = tvForgetPsw;
    this.tvType = tvType;
    this.tvTypeTip = tvTypeTip;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent and no attaching, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached separately afterwards. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_teenager_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_error_msg;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeInput verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass; getRoot later returns this same
      // object.
      return new ActivityTeenagerPasswordBinding((RelativeLayout) rootView, tvErrorMsg, tvExit,
          tvForgetPsw, tvType, tvTypeTip, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in order, a layout missing both tv_exit and tv_type reports only
    // tv_exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
