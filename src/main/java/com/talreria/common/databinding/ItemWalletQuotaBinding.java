/*
 * Binds the item_wallet_quota layout: seven child views under a ConstraintLayout root, found by id
 * and kept in final fields. Creation always passes through bind, either directly for an existing
 * view or through one of the two inflate overloads. bind looks the ids up in alphabetical field
 * order and stops at the first missing one, turning its id into a resource name for a
 * NullPointerException message; otherwise it casts the root and calls the private constructor.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemWalletQuotaBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the inflated layout root itself, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView walletCardBg;

  @NonNull
  public final TextView walletCardExtraValue;

  @NonNull
  public final RTextView walletCardRecord;

  @NonNull
  public final ImageView walletCardTag;

  @NonNull
  public final TextView walletCardTime;

  @NonNull
  public final RTextView walletCardTitle;

  @NonNull
  public final TextView walletCardValue;

  private ItemWalletQuotaBinding(@NonNull ConstraintLayout rootView, @NonNull RView walletCardBg,
      @NonNull TextView walletCardExtraValue, @NonNull RTextView walletCardRecord,
      @NonNull ImageView walletCardTag, @NonNull TextView walletCardTime,
      @NonNull RTextView walletCardTitle, @NonNull TextView walletCardValue) {
    this.rootView = rootView;
    this.walletCardBg = walletCardBg;
    this.walletCardExtraValue = walletCardExtraValue;
    this.walletCardRecord = walletCardRecord;
    this.walletCardTag = walletCardTag;
    this.walletCardTime = walletCardTime;
    this.walletCardTitle = walletCardTitle;
    this.walletCardValue = walletCardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root. Passing true would instead
    // return parent, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.item_wallet_quota, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so a true attachToParent with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletQuotaBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the message after the block names the lookup that
    // came back null.
    int id;
    missingId: {
      // The order here fixes which id gets reported. For example, if wallet_card_tag and
      // wallet_card_time are both absent, the break happens at wallet_card_tag, and that is the
      // name in the message.
      id = R.id.wallet_card_bg;
      RView walletCardBg = ViewBindings.findChildViewById(rootView, id);
      if (walletCardBg == null) {
        break missingId;
      }

      id = R.id.wallet_card_extra_value;
      TextView walletCardExtraValue = ViewBindings.findChildViewById(rootView, id);
      if (walletCardExtraValue == null) {
        break missingId;
      }

      id = R.id.wallet_card_record;
      RTextView walletCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (walletCardRecord == null) {
        break missingId;
      }

      id = R.id.wallet_card_tag;
      ImageView walletCardTag = ViewBindings.findChildViewById(rootView, id);
      if (walletCardTag == null) {
        break missingId;
      }

      id = R.id.wallet_card_time;
      TextView walletCardTime = ViewBindings.findChildViewById(rootView, id);
      if (walletCardTime == null) {
        break missingId;
      }

      id = R.id.wallet_card_title;
      RTextView walletCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletCardTitle == null) {
        break missingId;
      }

      id = R.id.wallet_card_value;
      TextView walletCardValue = ViewBindings.findChildViewById(rootView, id);
      if (walletCardValue == null) {
        break missingId;
      }

      // Reached once all seven lookups are non-null. The ConstraintLayout cast throws
      // ClassCastException if the layout root is some other view type.
      return new ItemWalletQuotaBinding((ConstraintLayout) rootView, walletCardBg,
          walletCardExtraValue, walletCardRecord, walletCardTag, walletCardTime, walletCardTitle,
          walletCardValue);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/ followed by
    // the id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
