/*
 * Gives typed access to the two text views, tvReturn and userPhone, of the
 * activity_modify_phone_number_success layout, whose root is a LinearLayout. bind checks that both
 * exist and throws, naming the first missing one.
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

public final class ActivityModifyPhoneNumberSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView userPhone;

  private ActivityModifyPhoneNumberSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturn, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.tvReturn = tvReturn;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneNumberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneNumberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater receives the parent. addView runs only when attachToParent is true, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_modify_phone_number_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneNumberSuccessBinding bind(@NonNull View rootView) {
    int id;
    // tv_return is checked before user_phone, so if both are absent the message names tv_return.
    missingId: {
      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException even
      // though both children were found.
      return new ActivityModifyPhoneNumberSuccessBinding((LinearLayout) rootView, tvReturn,
          userPhone);
    }
    // Resolving the name needs the root's Resources. An id with no resource entry makes
    // getResourceName throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
