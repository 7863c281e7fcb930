/*
 * Wraps one inflated item_expert_salary_income_records row, exposing its root and four text views
 * as typed final fields. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so an instance exists only after every required child was found. The root
 * must be an RLinearLayout, and itemLayoutRoot is that same root object.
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

public final class ItemExpertSalaryIncomeRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Filled in bind by casting rootView itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  @NonNull
  public final TextView salaryIncomeStatus;

  @NonNull
  public final TextView salaryIncomeTime;

  @NonNull
  public final TextView salaryIncomeTitle;

  @NonNull
  public final TextView salaryIncomeValue;

  private ItemExpertSalaryIncomeRecordsBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemLayoutRoot, @NonNull TextView salaryIncomeStatus,
      @NonNull TextView salaryIncomeTime, @NonNull TextView salaryIncomeTitle,
      @NonNull TextView salaryIncomeValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.salaryIncomeStatus = salaryIncomeStatus;
    this.salaryIncomeTime = salaryIncomeTime;
    this.salaryIncomeTitle = salaryIncomeTitle;
    this.salaryIncomeValue = salaryIncomeValue;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertSalaryIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertSalaryIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, since attach is always false. Attaching is done
    // next, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_expert_salary_income_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertSalaryIncomeRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id naming the missing view for the
    // message built after the block.
    missingId: {
      // A root that is not an RLinearLayout throws ClassCastException here, before any child
      // lookup.
      RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

      id = R.id.salary_income_status;
      TextView salaryIncomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (salaryIncomeStatus == null) {
        break missingId;
      }

      id = R.id.salary_income_time;
      TextView salaryIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryIncomeTime == null) {
        break missingId;
      }

      id = R.id.salary_income_title;
      TextView salaryIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryIncomeTitle == null) {
        break missingId;
      }

      id = R.id.salary_income_value;
      TextView salaryIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryIncomeValue == null) {
        break missingId;
      }

      return new ItemExpertSalaryIncomeRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          salaryIncomeStatus, salaryIncomeTime, salaryIncomeTitle, salaryIncomeValue);
    }
    // Example: without salary_income_time, the message ends with its full resource name in
    // package:id/salary_income_time form. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
