/*
 * Holds typed references to the activity_adicition_layout view's four children, three TextViews
 * and a VerifyCodeInput, under a LinearLayout root. inflate creates the view and passes it to
 * bind, which checks the ids in order and throws, naming the first missing one.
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

import com.talreria.common.R;
import com.talreria.common.widget.VerifyCodeInput;

@SuppressWarnings("deprecation")
public final class ActivityAdicitionLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must begin with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvStatus;

  /**
   * VerifyCodeInput is a widget class in this codebase; a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final VerifyCodeInput verifyCodeView;

  private ActivityAdicitionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvForgetPsw, @NonNull TextView tvStatus,
      @NonNull VerifyCodeInput verifyCodeView) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvForgetPsw = tvForgetPsw;
    this.tvStatus = tvStatus;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdicitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root view gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdicitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the new root rather than the parent; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_adicition_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdicitionLayoutBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block and reports its id.
    int id;
    missingId: {
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      VerifyCodeInput verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; a root of another type throws
      // ClassCastException at this cast.
      return new ActivityAdicitionLayoutBinding((LinearLayout) rootView, tvErrorMsg, tvForgetPsw,
          tvStatus, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
