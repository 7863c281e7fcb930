/*
 * Gives typed access to the views of the activity_union_center layout, which has a LinearLayout
 * root holding text views, image views and one RTextView. An instance comes from inflate, which
 * builds the layout and hands its root to bind, or from bind called on a view tree that already
 * exists. bind looks up all nine children in a fixed order and builds the object only when every
 * one is found. So every public field is non-null on any instance, and the fields only point into
 * the tree that the root owns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ActivityUnionCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvCustomerService;

  @NonNull
  public final TextView unionBrokerName;

  @NonNull
  public final TextView unionCenterExit;

  @NonNull
  public final TextView unionDes;

  @NonNull
  public final TextView unionId;

  @NonNull
  public final ImageView unionLogo;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final TextView unionSettlement;

  @NonNull
  public final ImageView unionSettlementDes;

  /**
   * Private so that bind is the only creator, and bind passes views it has already checked for
   * null.
   */
  private ActivityUnionCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView tvCustomerService, @NonNull TextView unionBrokerName,
      @NonNull TextView unionCenterExit, @NonNull TextView unionDes, @NonNull TextView unionId,
      @NonNull ImageView unionLogo, @NonNull TextView unionName, @NonNull TextView unionSettlement,
      @NonNull ImageView unionSettlementDes) {
    this.rootView = rootView;
    this.tvCustomerService = tvCustomerService;
    this.unionBrokerName = unionBrokerName;
    this.unionCenterExit = unionCenterExit;
    this.unionDes = unionDes;
    this.unionId = unionId;
    this.unionLogo = unionLogo;
    this.unionName = unionName;
    this.unionSettlement = unionSettlement;
    this.unionSettlementDes = unionSettlementDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params for it, and false stops the
    // inflater from returning the parent instead of the inflated view. Attaching is done by hand
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_union_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first one
      // checked, for example tv_customer_service before union_broker_name.
      id = R.id.tv_customer_service;
      RTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.union_broker_name;
      TextView unionBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (unionBrokerName == null) {
        break missingId;
      }

      id = R.id.union_center_exit;
      TextView unionCenterExit = ViewBindings.findChildViewById(rootView, id);
      if (unionCenterExit == null) {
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

      // Reached only when all nine lookups succeed.
      return new ActivityUnionCenterBinding((LinearLayout) rootView, tvCustomerService,
          unionBrokerName, unionCenterExit, unionDes, unionId, unionLogo, unionName,
          unionSettlement, unionSettlementDes);
    }
    // id still holds the failed lookup's value, because each break comes right after its own
    // assignment. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
