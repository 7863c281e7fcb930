/*
 * Gives typed access to a tree from R.layout.activity_popular_group_recharge, or to any root
 * handed to bind: seven descendant views plus the root. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up the seven IDs one by one in a fixed order. It builds the
 * instance only when all are found and otherwise throws a NullPointerException naming the first
 * absent ID. Fields are final and set once, so each instance stays tied to the tree it was bound
 * to.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ActivityPopularGroupRechargeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to LinearLayout, so another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popularGroupRecharge;

  @NonNull
  public final ImageView popularGroupRechargeCheckAgreement;

  @NonNull
  public final TextView popularGroupRechargeCheckAgreementDes;

  @NonNull
  public final LinearLayout popularGroupRechargeCheckAgreementRoot;

  @NonNull
  public final TextView popularGroupRechargeConfig;

  @NonNull
  public final EditText popularGroupRechargeValue;

  @NonNull
  public final TextView popularGroupRechargedInfo;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityPopularGroupRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popularGroupRecharge,
      @NonNull ImageView popularGroupRechargeCheckAgreement,
      @NonNull TextView popularGroupRechargeCheckAgreementDes,
      @NonNull LinearLayout popularGroupRechargeCheckAgreementRoot,
      @NonNull TextView popularGroupRechargeConfig, @NonNull EditText popularGroupRechargeValue,
      @NonNull TextView popularGroupRechargedInfo) {
    this.rootView = rootView;
    this.popularGroupRecharge = popularGroupRecharge;
    this.popularGroupRechargeCheckAgreement = popularGroupRechargeCheckAgreement;
    this.popularGroupRechargeCheckAgreementDes = popularGroupRechargeCheckAgreementDes;
    this.popularGroupRechargeCheckAgreementRoot = popularGroupRechargeCheckAgreementRoot;
    this.popularGroupRechargeConfig = popularGroupRechargeConfig;
    this.popularGroupRechargeValue = popularGroupRechargeValue;
    this.popularGroupRechargedInfo = popularGroupRechargedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularGroupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller gets a detached root whose layout parameters
    // were not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularGroupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing because false is passed, and parent only provides layout
    // parameters. A true attachToParent triggers the manual addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_popular_group_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularGroupRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break below leaves this labeled block with id still naming the lookup that failed, so
    // the return inside is never reached.
    missingId: {
      id = R.id.popular_group_recharge;
      // The found view is cast to LinearLayout on assignment; a view of another class under this
      // ID throws ClassCastException.
      LinearLayout popularGroupRecharge = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRecharge == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_check_agreement;
      ImageView popularGroupRechargeCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeCheckAgreement == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_check_agreement_des;
      TextView popularGroupRechargeCheckAgreementDes = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeCheckAgreementDes == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_check_agreement_root;
      LinearLayout popularGroupRechargeCheckAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeCheckAgreementRoot == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_config;
      TextView popularGroupRechargeConfig = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeConfig == null) {
        break missingId;
      }

      id = R.id.popular_group_recharge_value;
      EditText popularGroupRechargeValue = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargeValue == null) {
        break missingId;
      }

      id = R.id.popular_group_recharged_info;
      TextView popularGroupRechargedInfo = ViewBindings.findChildViewById(rootView, id);
      if (popularGroupRechargedInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; rootView itself must be a LinearLayout
      // for the cast.
      return new ActivityPopularGroupRechargeBinding((LinearLayout) rootView, popularGroupRecharge,
          popularGroupRechargeCheckAgreement, popularGroupRechargeCheckAgreementDes,
          popularGroupRechargeCheckAgreementRoot, popularGroupRechargeConfig,
          popularGroupRechargeValue, popularGroupRechargedInfo);
    }
    // Example: if the first five views exist but popular_group_recharge_value does not, id holds
    // R.id.popular_group_recharge_value. Its package:id/popular_group_recharge_value name is
    // appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
