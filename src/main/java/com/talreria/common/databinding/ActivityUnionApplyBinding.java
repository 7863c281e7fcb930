/*
 * Binds the activity_union_apply layout, whose root is a ScrollView, to fifteen typed child
 * references. inflate builds the view tree and passes it to bind, which looks up each child by id
 * in the same order as the field declarations. bind builds the binding only after every lookup has
 * succeeded. One absent id stops the sequence and raises a NullPointerException carrying its
 * resource name. The fields are public and final, so callers read text views, fill the image views
 * and wire the RTextView buttons through them. getRoot hands the ScrollView to the screen.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Holds references only; it keeps no state beyond the views found during the single bind call that
 * created it.
 */
public final class ActivityUnionApplyBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class; getRoot exposes it
   * with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView unionApplyAgree;

  @NonNull
  public final RTextView unionApplyCodeSubmit;

  @NonNull
  public final RTextView unionApplyRefuse;

  @NonNull
  public final TextView unionBrokerName;

  /**
   * An ImageView, unlike the TextView held next to it in unionCheckAgreementDes; bind checks both
   * ids separately.
   */
  @NonNull
  public final ImageView unionCheckAgreement;

  @NonNull
  public final TextView unionCheckAgreementDes;

  /**
   * A LinearLayout found by its own id. Holding it does not replace the separate lookups of the
   * two views declared before it.
   */
  @NonNull
  public final LinearLayout unionCheckAgreementRoot;

  @NonNull
  public final TextView unionDes;

  @NonNull
  public final TextView unionId;

  @NonNull
  public final ImageView unionLogo;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final TextView unionPhoneInfo;

  /**
   * The only EditText in this binding; every other text view here is a TextView or an RTextView.
   */
  @NonNull
  public final EditText unionPhoneVerifyCode;

  @NonNull
  public final TextView unionSettlement;

  /**
   * Despite being declared after unionSettlement, this is an ImageView, and bind requires it under
   * union_settlement_des.
   */
  @NonNull
  public final ImageView unionSettlementDes;

  private ActivityUnionApplyBinding(@NonNull ScrollView rootView, @NonNull TextView unionApplyAgree,
      @NonNull RTextView unionApplyCodeSubmit, @NonNull RTextView unionApplyRefuse,
      @NonNull TextView unionBrokerName, @NonNull ImageView unionCheckAgreement,
      @NonNull TextView unionCheckAgreementDes,
      @NonNull LinearLayout unionCheckAgreementRoot, @NonNull TextView unionDes,
      @NonNull TextView unionId, @NonNull ImageView unionLogo, @NonNull TextView unionName,
      @NonNull TextView unionPhoneInfo, @NonNull EditText unionPhoneVerifyCode,
      @NonNull TextView unionSettlement, @NonNull ImageView unionSettlementDes) {
    this.rootView = rootView;
    this.unionApplyAgree = unionApplyAgree;
    this.unionApplyCodeSubmit = unionApplyCodeSubmit;
    this.unionApplyRefuse = unionApplyRefuse;
    this.unionBrokerName = unionBrokerName;
    this.unionCheckAgreement = unionCheckAgreement;
    this.unionCheckAgreementDes = unionCheckAgreementDes;
    this.unionCheckAgreementRoot = unionCheckAgreementRoot;
    this.unionDes = unionDes;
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
  public static ActivityUnionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the ScrollView comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one code path for
    // both cases. The addView call dereferences parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_union_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.union_apply_agree;
      // Every lookup follows the same pattern. Assigning id first means the error path names
      // exactly the view whose lookup failed.
      TextView unionApplyAgree = ViewBindings.findChildViewById(rootView, id);
      if (unionApplyAgree == null) {
        break missingId;
      }

      id = R.id.union_apply_code_submit;
      // RTextView comes from an external widget library. A view of a different class under this id
      // throws ClassCastException at this assignment, not at the null check.
      RTextView unionApplyCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (unionApplyCodeSubmit == null) {
        break missingId;
      }

      id = R.id.union_apply_refuse;
      RTextView unionApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (unionApplyRefuse == null) {
        break missingId;
      }

      id = R.id.union_broker_name;
      TextView unionBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (unionBrokerName == null) {
        break missingId;
      }

      id = R.id.union_check_agreement;
      ImageView unionCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (unionCheckAgreement == null) {
        break missingId;
      }

      id = R.id.union_check_agreement_des;
      TextView unionCheckAgreementDes = ViewBindings.findChildViewById(rootView, id);
      if (unionCheckAgreementDes == null) {
        break missingId;
      }

      id = R.id.union_check_agreement_root;
      // The generic return type is inferred from the declared variable, so the LinearLayout type
      // is enforced here by a cast at the assignment.
      LinearLayout unionCheckAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (unionCheckAgreementRoot == null) {
        break missingId;
      }

      id = R.id.union_des;
      TextView unionDes = ViewBindings.findChildViewById(rootView, id);
      if (unionDes == null) {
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
      // If this lookup fails, the thirteen views already found are discarded and no binding is
      // built.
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
      // The last check. Passing it means all fifteen ids resolved, and control falls into the
      // constructor call below.
      ImageView unionSettlementDes = ViewBindings.findChildViewById(rootView, id);
      if (unionSettlementDes == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout's root to be a ScrollView. A different root class
      // throws ClassCastException, not the missing-view error.
      return new ActivityUnionApplyBinding((ScrollView) rootView, unionApplyAgree,
          unionApplyCodeSubmit, unionApplyRefuse, unionBrokerName, unionCheckAgreement,
          unionCheckAgreementDes, unionCheckAgreementRoot, unionDes, unionId, unionLogo, unionName,
          unionPhoneInfo, unionPhoneVerifyCode, unionSettlement, unionSettlementDes);
    }
    // If union_broker_name and union_logo are both absent, for example, the earlier
    // union_broker_name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
