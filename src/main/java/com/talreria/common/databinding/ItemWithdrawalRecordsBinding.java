/*
 * Binds the item_withdrawal_records layout: an RLinearLayout root and four text views found by id,
 * with the root also kept as itemLayoutRoot. Both inflate overloads hand the inflated root to
 * bind. bind casts the root first, then looks up the four ids in order. The first id not found
 * ends the process with a NullPointerException naming that id; otherwise the private constructor
 * receives every view.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Refers to the same object as rootView. It comes from casting the root, not from a child
   * lookup.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  @NonNull
  public final TextView withdrawalRecordsStatus;

  @NonNull
  public final TextView withdrawalRecordsTime;

  @NonNull
  public final TextView withdrawalRecordsType;

  @NonNull
  public final TextView withdrawalRecordsValue;

  private ItemWithdrawalRecordsBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemLayoutRoot, @NonNull TextView withdrawalRecordsStatus,
      @NonNull TextView withdrawalRecordsTime, @NonNull TextView withdrawalRecordsType,
      @NonNull TextView withdrawalRecordsValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.withdrawalRecordsStatus = withdrawalRecordsStatus;
    this.withdrawalRecordsTime = withdrawalRecordsTime;
    this.withdrawalRecordsType = withdrawalRecordsType;
    this.withdrawalRecordsValue = withdrawalRecordsValue;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_withdrawal_records, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the id lookups, this cast runs first, so a root that is not an RLinearLayout fails
      // with ClassCastException before any child is looked up. At this point id has no value yet,
      // and none is needed because this step cannot break out of the block.
      RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

      // From here on, each step assigns id before searching, so a break always leaves id set for
      // the message below.
      id = R.id.withdrawal_records_status;
      TextView withdrawalRecordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordsStatus == null) {
        break missingId;
      }

      id = R.id.withdrawal_records_time;
      TextView withdrawalRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordsTime == null) {
        break missingId;
      }

      id = R.id.withdrawal_records_type;
      TextView withdrawalRecordsType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordsType == null) {
        break missingId;
      }

      id = R.id.withdrawal_records_value;
      TextView withdrawalRecordsValue = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordsValue == null) {
        break missingId;
      }

      // The root is cast a second time to fill rootView; it is the same object as itemLayoutRoot.
      return new ItemWithdrawalRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          withdrawalRecordsStatus, withdrawalRecordsTime, withdrawalRecordsType,
          withdrawalRecordsValue);
    }
    // The message names the first missing id. For example, if status is found but time is not, it
    // ends in id/withdrawal_records_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
