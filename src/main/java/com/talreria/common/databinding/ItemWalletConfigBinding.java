/*
 * Binds the item_wallet_config layout: three child views found by id, plus the RelativeLayout
 * root, which is reachable both through getRoot and through walletConfigRoot. The inflate
 * overloads lead into bind. bind checks the ids in order and throws for the first one missing, so
 * a binding that is returned has every field set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWalletConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView walletConfigCoins;

  @NonNull
  public final ImageView walletConfigDisTag;

  @NonNull
  public final TextView walletConfigOriginRmb;

  /**
   * Refers to the same object as rootView. bind casts the root itself instead of looking up a
   * child, so this field has no lookup that can fail.
   */
  @NonNull
  public final RelativeLayout walletConfigRoot;

  private ItemWalletConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView walletConfigCoins, @NonNull ImageView walletConfigDisTag,
      @NonNull TextView walletConfigOriginRmb, @NonNull RelativeLayout walletConfigRoot) {
    this.rootView = rootView;
    this.walletConfigCoins = walletConfigCoins;
    this.walletConfigDisTag = walletConfigDisTag;
    this.walletConfigOriginRmb = walletConfigOriginRmb;
    this.walletConfigRoot = walletConfigRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the item root comes back with the parent's layout
    // parameters. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletConfigBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // after it.
    missingId: {
      id = R.id.wallet_config_coins;
      TextView walletConfigCoins = ViewBindings.findChildViewById(rootView, id);
      if (walletConfigCoins == null) {
        break missingId;
      }

      id = R.id.wallet_config_dis_tag;
      ImageView walletConfigDisTag = ViewBindings.findChildViewById(rootView, id);
      if (walletConfigDisTag == null) {
        break missingId;
      }

      id = R.id.wallet_config_origin_rmb;
      TextView walletConfigOriginRmb = ViewBindings.findChildViewById(rootView, id);
      if (walletConfigOriginRmb == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported before a root of
      // the wrong type could raise ClassCastException.
      RelativeLayout walletConfigRoot = (RelativeLayout) rootView;

      return new ItemWalletConfigBinding((RelativeLayout) rootView, walletConfigCoins,
          walletConfigDisTag, walletConfigOriginRmb, walletConfigRoot);
    }
    // id still holds the last id assigned, which is the lookup that failed. For example, if coins
    // and dis_tag are found but origin_rmb is not, the message names wallet_config_origin_rmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
