/*
 * Wraps one inflated item_expert_withdrawal_records row: the RLinearLayout root, exposed both as
 * rootView and as itemLayoutRoot, plus five text views. The inflate overloads produce the root
 * view and call bind. bind casts the root, looks up the five children in a fixed order and builds
 * the binding through the private constructor only if all of them are present.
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

public final class ItemExpertWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Same object as the private root. As a public field it gives direct RLinearLayout access
   * without going through getRoot.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  /**
   * Required like every other child; bind does not accept a layout without it.
   */
  @NonNull
  public final TextView withdrawalRecordsRejectReason;

  @NonNull
  public final TextView withdrawalRecordsStatus;

  @NonNull
  public final TextView withdrawalRecordsTime;

  @NonNull
  public final TextView withdrawalRecordsType;

  @NonNull
  public final TextView withdrawalRecordsValue;

  private ItemExpertWithdrawalRecordsBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemLayoutRoot, @NonNull TextView withdrawalRecordsRejectReason,
      @NonNull TextView withdrawalRecordsStatus, @NonNull TextView withdrawalRecordsTime,
      @NonNull TextView withdrawalRecordsType, @NonNull TextView withdrawalRecordsValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.withdrawalRecordsRejectReason = withdrawalRecordsRejectReason;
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
  public static ItemExpertWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than through the inflater keeps the returned view equal to the
    // inflated row. Passing true to inflate would make it return the parent instead, which bind
    // could not use as the root.
    View root = inflater.inflate(R.layout.item_expert_withdrawal_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out after a null result leaves
    // the failing id for the lines after the block.
    missingId: {
      // Cast first, so a wrong root type throws ClassCastException before any missing-view check.
      RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

      id = R.id.withdrawal_records_reject_reason;
      TextView withdrawalRecordsRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalRecordsRejectReason == null) {
        break missingId;
      }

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

      return new ItemExpertWithdrawalRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          withdrawalRecordsRejectReason, withdrawalRecordsStatus, withdrawalRecordsTime,
          withdrawalRecordsType, withdrawalRecordsValue);
    }
    // Example: a layout lacking withdrawal_records_type but having the three ids before it reports
    // withdrawal_records_type. A later missing id such as withdrawal_records_value then goes
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
