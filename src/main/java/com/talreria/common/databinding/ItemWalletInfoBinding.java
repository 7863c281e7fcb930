/*
 * Binds the item_wallet_info layout, which has two parallel groups of four views each: a coin
 * group and an rmb group, each with a background, a value text and two text actions. The inflate
 * methods hand the new root to bind. bind resolves the eight ids one after another and builds the
 * binding only when every one is found; otherwise it throws, naming the first id absent. All
 * fields are final and set once in the private constructor, so a binding never has partially bound
 * views.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemWalletInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView walletCoinBg;

  @NonNull
  public final RTextView walletCoinRecharge;

  @NonNull
  public final RTextView walletCoinRecord;

  @NonNull
  public final TextView walletCoinValue;

  @NonNull
  public final RView walletRmbBg;

  @NonNull
  public final RTextView walletRmbDraw;

  @NonNull
  public final RTextView walletRmbRecord;

  @NonNull
  public final TextView walletRmbValue;

  private ItemWalletInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RView walletCoinBg,
      @NonNull RTextView walletCoinRecharge, @NonNull RTextView walletCoinRecord,
      @NonNull TextView walletCoinValue, @NonNull RView walletRmbBg,
      @NonNull RTextView walletRmbDraw, @NonNull RTextView walletRmbRecord,
      @NonNull TextView walletRmbValue) {
    this.rootView = rootView;
    this.walletCoinBg = walletCoinBg;
    this.walletCoinRecharge = walletCoinRecharge;
    this.walletCoinRecord = walletCoinRecord;
    this.walletCoinValue = walletCoinValue;
    this.walletRmbBg = walletRmbBg;
    this.walletRmbDraw = walletRmbDraw;
    this.walletRmbRecord = walletRmbRecord;
    this.walletRmbValue = walletRmbValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item's own root rather than the parent,
    // which bind needs for its searches.
    View root = inflater.inflate(R.layout.item_wallet_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletInfoBinding bind(@NonNull View rootView) {
    // Each step below overwrites id before searching, so the exception at the end can report which
    // id broke the sequence.
    int id;
    missingId: {
      // Lookups run coin group first, then rmb group. When several views are missing, only the
      // earliest in this order is reported: if both wallet_coin_value and wallet_rmb_value are
      // absent, the message names wallet_coin_value.
      id = R.id.wallet_coin_bg;
      RView walletCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (walletCoinBg == null) {
        break missingId;
      }

      id = R.id.wallet_coin_recharge;
      RTextView walletCoinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (walletCoinRecharge == null) {
        break missingId;
      }

      id = R.id.wallet_coin_record;
      RTextView walletCoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (walletCoinRecord == null) {
        break missingId;
      }

      id = R.id.wallet_coin_value;
      TextView walletCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (walletCoinValue == null) {
        break missingId;
      }

      id = R.id.wallet_rmb_bg;
      RView walletRmbBg = ViewBindings.findChildViewById(rootView, id);
      if (walletRmbBg == null) {
        break missingId;
      }

      id = R.id.wallet_rmb_draw;
      RTextView walletRmbDraw = ViewBindings.findChildViewById(rootView, id);
      if (walletRmbDraw == null) {
        break missingId;
      }

      id = R.id.wallet_rmb_record;
      RTextView walletRmbRecord = ViewBindings.findChildViewById(rootView, id);
      if (walletRmbRecord == null) {
        break missingId;
      }

      id = R.id.wallet_rmb_value;
      TextView walletRmbValue = ViewBindings.findChildViewById(rootView, id);
      if (walletRmbValue == null) {
        break missingId;
      }

      // The eight lookups must all succeed to get here. The root cast is the last thing that can
      // fail.
      return new ItemWalletInfoBinding((ConstraintLayout) rootView, walletCoinBg, walletCoinRecharge,
          walletCoinRecord, walletCoinValue, walletRmbBg, walletRmbDraw, walletRmbRecord,
          walletRmbValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
