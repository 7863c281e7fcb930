/*
 * Wraps an inflated item_user_coupons layout, exposing its thirteen required child views as final
 * fields, among them a ConstraintLayout Barrier. Both inflate overloads end in bind, and bind can
 * also be given a view inflated elsewhere. bind resolves the ids in a fixed order and builds the
 * instance through the private constructor only when all thirteen are present. Otherwise it throws
 * a NullPointerException carrying the resource name of the first id not found. Nothing is kept
 * besides these view references.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemUserCouponsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RConstraintLayout, so the layout root must be that type.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView couponsDes;

  @NonNull
  public final TextView couponsLimitDes;

  @NonNull
  public final TextView couponsLimitTime;

  @NonNull
  public final TextView couponsName;

  /**
   * A Barrier is a ConstraintLayout helper that other views are positioned against; it still has
   * to be present in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier couponsRightBarrier;

  @NonNull
  public final ImageView couponsSelect;

  @NonNull
  public final ImageView couponsSpace;

  @NonNull
  public final RView couponsSpaceBgL;

  @NonNull
  public final RView couponsSpaceBgR;

  @NonNull
  public final RTextView couponsStatus;

  @NonNull
  public final TextView couponsTag;

  @NonNull
  public final TextView couponsValue;

  @NonNull
  public final TextView couponsValueKey;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ItemUserCouponsBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView couponsDes, @NonNull TextView couponsLimitDes,
      @NonNull TextView couponsLimitTime, @NonNull TextView couponsName,
      @NonNull Barrier couponsRightBarrier, @NonNull ImageView couponsSelect,
      @NonNull ImageView couponsSpace, @NonNull RView couponsSpaceBgL,
      @NonNull RView couponsSpaceBgR, @NonNull RTextView couponsStatus, @NonNull TextView couponsTag,
      @NonNull TextView couponsValue, @NonNull TextView couponsValueKey) {
    this.rootView = rootView;
    this.couponsDes = couponsDes;
    this.couponsLimitDes = couponsLimitDes;
    this.couponsLimitTime = couponsLimitTime;
    this.couponsName = couponsName;
    this.couponsRightBarrier = couponsRightBarrier;
    this.couponsSelect = couponsSelect;
    this.couponsSpace = couponsSpace;
    this.couponsSpaceBgL = couponsSpaceBgL;
    this.couponsSpaceBgR = couponsSpaceBgR;
    this.couponsStatus = couponsStatus;
    this.couponsTag = couponsTag;
    this.couponsValue = couponsValue;
    this.couponsValueKey = couponsValueKey;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; the caller
   * sets them or adds the view to a container.
   */
  @NonNull
  public static ItemUserCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; passing false keeps the returned view the
    // layout root, and the addView below attaches it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, coupons_des first and coupons_value_key last, so if
   * coupons_status and coupons_tag are both absent the exception names coupons_status. A null from
   * findChildViewById, meaning the id is not under rootView, is what leaves the block.
   */
  @NonNull
  public static ItemUserCouponsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.coupons_des;
      TextView couponsDes = ViewBindings.findChildViewById(rootView, id);
      if (couponsDes == null) {
        break missingId;
      }

      id = R.id.coupons_limit_des;
      TextView couponsLimitDes = ViewBindings.findChildViewById(rootView, id);
      if (couponsLimitDes == null) {
        break missingId;
      }

      id = R.id.coupons_limit_time;
      TextView couponsLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (couponsLimitTime == null) {
        break missingId;
      }

      id = R.id.coupons_name;
      TextView couponsName = ViewBindings.findChildViewById(rootView, id);
      if (couponsName == null) {
        break missingId;
      }

      id = R.id.coupons_right_barrier;
      Barrier couponsRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (couponsRightBarrier == null) {
        break missingId;
      }

      id = R.id.coupons_select;
      ImageView couponsSelect = ViewBindings.findChildViewById(rootView, id);
      if (couponsSelect == null) {
        break missingId;
      }

      id = R.id.coupons_space;
      ImageView couponsSpace = ViewBindings.findChildViewById(rootView, id);
      if (couponsSpace == null) {
        break missingId;
      }

      id = R.id.coupons_space_bg_l;
      RView couponsSpaceBgL = ViewBindings.findChildViewById(rootView, id);
      if (couponsSpaceBgL == null) {
        break missingId;
      }

      id = R.id.coupons_space_bg_r;
      RView couponsSpaceBgR = ViewBindings.findChildViewById(rootView, id);
      if (couponsSpaceBgR == null) {
        break missingId;
      }

      id = R.id.coupons_status;
      RTextView couponsStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponsStatus == null) {
        break missingId;
      }

      id = R.id.coupons_tag;
      TextView couponsTag = ViewBindings.findChildViewById(rootView, id);
      if (couponsTag == null) {
        break missingId;
      }

      id = R.id.coupons_value;
      TextView couponsValue = ViewBindings.findChildViewById(rootView, id);
      if (couponsValue == null) {
        break missingId;
      }

      id = R.id.coupons_value_key;
      TextView couponsValueKey = ViewBindings.findChildViewById(rootView, id);
      if (couponsValueKey == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemUserCouponsBinding((RConstraintLayout) rootView, couponsDes, couponsLimitDes,
          couponsLimitTime, couponsName, couponsRightBarrier, couponsSelect, couponsSpace,
          couponsSpaceBgL, couponsSpaceBgR, couponsStatus, couponsTag, couponsValue,
          couponsValueKey);
    }
    // id was set just before the failing lookup, so it identifies the absent view; getResourceName
    // expands it to a name such as package:id/coupons_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
