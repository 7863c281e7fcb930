/*
 * Binds the item_wallet_recharge_type layout, whose LinearLayout root holds four child views
 * located by id. The root is also stored a second time as walletConfigRoot. Inflating goes through
 * inflate and then bind. bind runs the four lookups in sequence and throws for the first id it
 * cannot find; otherwise it builds an instance whose fields are final and fixed for its lifetime.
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

import com.talreria.common.R;

public final class ItemWalletRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rechargePayTypeCheck;

  @NonNull
  public final TextView rechargePayTypeName;

  @NonNull
  public final ImageView rechargePayTypeTag;

  @NonNull
  public final TextView rechargePayTypeValue;

  /**
   * Same object as rootView and getRoot. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout walletConfigRoot;

  private ItemWalletRechargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rechargePayTypeCheck, @NonNull TextView rechargePayTypeName,
      @NonNull ImageView rechargePayTypeTag, @NonNull TextView rechargePayTypeValue,
      @NonNull LinearLayout walletConfigRoot) {
    this.rootView = rootView;
    this.rechargePayTypeCheck = rechargePayTypeCheck;
    this.rechargePayTypeName = rechargePayTypeName;
    this.rechargePayTypeTag = rechargePayTypeTag;
    this.rechargePayTypeValue = rechargePayTypeValue;
    this.walletConfigRoot = walletConfigRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item's own root is returned for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_wallet_recharge_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block skips the return, so execution can only continue to the
    // exception after it.
    missingId: {
      id = R.id.recharge_pay_type_check;
      ImageView rechargePayTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeCheck == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_name;
      TextView rechargePayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeName == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_tag;
      ImageView rechargePayTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeTag == null) {
        break missingId;
      }

      id = R.id.recharge_pay_type_value;
      TextView rechargePayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayTypeValue == null) {
        break missingId;
      }

      // The root is cast only after the four lookups succeed, so a missing child is reported ahead
      // of a ClassCastException from a non-LinearLayout root.
      LinearLayout walletConfigRoot = (LinearLayout) rootView;

      return new ItemWalletRechargeTypeBinding((LinearLayout) rootView, rechargePayTypeCheck,
          rechargePayTypeName, rechargePayTypeTag, rechargePayTypeValue, walletConfigRoot);
    }
    // id holds the last id assigned before the break. For example, if recharge_pay_type_name is
    // missing, the check and name ids have been assigned and the message names
    // recharge_pay_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
