/*
 * Wraps the income-record row, rooted at an RLinearLayout, and exposes that root twice, through
 * getRoot and as itemLayoutRoot, plus four TextView children. The inflate overloads build the tree
 * and defer to bind. bind resolves each child by ID before the private constructor runs, so every
 * field of a constructed binding is non-null.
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

public final class ItemSalaryIncomeRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one root view.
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

  private ItemSalaryIncomeRecordsBinding(@NonNull RLinearLayout rootView,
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
  public static ItemSalaryIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryIncomeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only gives layout parameters, and a true attachToParent
    // adds the view below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_salary_income_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryIncomeRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root serves as item_layout_root, so no lookup is made for it and id is not set yet; a
      // root that is not an RLinearLayout throws ClassCastException before any child is checked.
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

      // Runs only after all four TextView lookups succeeded; the root is passed twice, once for
      // each field.
      return new ItemSalaryIncomeRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          salaryIncomeStatus, salaryIncomeTime, salaryIncomeTitle, salaryIncomeValue);
    }
    // id still holds the lookup that failed; for example, if salary_income_title is missing,
    // status and time were found and the message is "Missing required view with ID: " followed by
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
