/*
 * Gives typed access to the activity_union_exit layout, whose ScrollView root holds text views,
 * two RTextView controls, two images and an EditText for a verification code. An instance comes
 * from inflate, which builds the layout and delegates to bind, or from bind on an existing tree.
 * bind resolves twelve children in a fixed order and throws as soon as one is missing, naming it,
 * so a constructed binding always has every field set. The object holds references only and keeps
 * no other state.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityUnionExitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView unionBrokerName;

  @NonNull
  public final TextView unionDes;

  @NonNull
  public final TextView unionExitAgree;

  @NonNull
  public final RTextView unionExitCodeSubmit;

  @NonNull
  public final RTextView unionExitRefuse;

  @NonNull
  public final TextView unionId;

  @NonNull
  public final ImageView unionLogo;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final TextView unionPhoneInfo;

  /**
   * The only EditText in the binding; this class keeps the reference and never reads or writes its
   * text.
   */
  @NonNull
  public final EditText unionPhoneVerifyCode;

  @NonNull
  public final TextView unionSettlement;

  @NonNull
  public final ImageView unionSettlementDes;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityUnionExitBinding(@NonNull ScrollView rootView,
      @NonNull TextView unionBrokerName, @NonNull TextView unionDes,
      @NonNull TextView unionExitAgree, @NonNull RTextView unionExitCodeSubmit,
      @NonNull RTextView unionExitRefuse, @NonNull TextView unionId, @NonNull ImageView unionLogo,
      @NonNull TextView unionName, @NonNull TextView unionPhoneInfo,
      @NonNull EditText unionPhoneVerifyCode, @NonNull TextView unionSettlement,
      @NonNull ImageView unionSettlementDes) {
    this.rootView = rootView;
    this.unionBrokerName = unionBrokerName;
    this.unionDes = unionDes;
    this.unionExitAgree = unionExitAgree;
    this.unionExitCodeSubmit = unionExitCodeSubmit;
    this.unionExitRefuse = unionExitRefuse;
    this.unionId = unionId;
    this.unionLogo = unionLogo;
    this.unionName = unionName;
    this.unionPhoneInfo = unionPhoneInfo;
    this.unionPhoneVerifyCode = unionPhoneVerifyCode;
    this.unionSettlement = unionSettlement;
    this.unionSettlementDes = unionSettlementDes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, and false keeps it from
    // returning the parent. The manual add below means bind always gets the ScrollView root
    // itself.
    View root = inflater.inflate(R.layout.activity_union_exit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so attaching
      // needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if union_des and union_phone_info are both
      // absent, the message names union_des because it is checked first.
      id = R.id.union_broker_name;
      TextView unionBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (unionBrokerName == null) {
        break missingId;
      }

      id = R.id.union_des;
      TextView unionDes = ViewBindings.findChildViewById(rootView, id);
      if (unionDes == null) {
        break missingId;
      }

      id = R.id.union_exit_agree;
      TextView unionExitAgree = ViewBindings.findChildViewById(rootView, id);
      if (unionExitAgree == null) {
        break missingId;
      }

      id = R.id.union_exit_code_submit;
      RTextView unionExitCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (unionExitCodeSubmit == null) {
        break missingId;
      }

      id = R.id.union_exit_refuse;
      RTextView unionExitRefuse = ViewBindings.findChildViewById(rootView, id);
      if (unionExitRefuse == null) {
        break missingId;
      }

      id = R.id.union_id;
      TextView unionId = ViewBindings.findChildViewById(rootView, id);
      if (unionId == null) {
        break missingId;
      }

      id = R.id.union_logo;
      ImageView unionLogo = ViewBindings.findChildViewById(rootView, id);
      if (unionLogo == null) {
        break missingId;
      }

      id = R.id.union_name;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      id = R.id.union_phone_info;
      TextView unionPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (unionPhoneInfo == null) {
        break missingId;
      }

      id = R.id.union_phone_verify_code;
      EditText unionPhoneVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (unionPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.union_settlement;
      TextView unionSettlement = ViewBindings.findChildViewById(rootView, id);
      if (unionSettlement == null) {
        break missingId;
      }

      id = R.id.union_settlement_des;
      ImageView unionSettlementDes = ViewBindings.findChildViewById(rootView, id);
      if (unionSettlementDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all twelve
      // children were found.
      return new ActivityUnionExitBinding((ScrollView) rootView, unionBrokerName, unionDes,
          unionExitAgree, unionExitCodeSubmit, unionExitRefuse, unionId, unionLogo, unionName,
          unionPhoneInfo, unionPhoneVerifyCode, unionSettlement, unionSettlementDes);
    }
    // Reached only through a break, while id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
