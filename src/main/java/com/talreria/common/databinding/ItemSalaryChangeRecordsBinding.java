/*
 * Wraps the item_salary_change_records layout, an RLinearLayout root holding status, time and
 * title TextViews and a value RTextView. bind checks the four children by id in that order, then
 * builds the binding. The inflate overloads produce the view tree and delegate to bind. A missing
 * child surfaces as NullPointerException carrying its resource name.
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
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemSalaryChangeRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Same instance as rootView; bind assigns both from the single cast root.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  @NonNull
  public final TextView salaryChangeStatus;

  @NonNull
  public final TextView salaryChangeTime;

  @NonNull
  public final TextView salaryChangeTitle;

  @NonNull
  public final RTextView salaryChangeValue;

  private ItemSalaryChangeRecordsBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout itemLayoutRoot, @NonNull TextView salaryChangeStatus,
      @NonNull TextView salaryChangeTime, @NonNull TextView salaryChangeTitle,
      @NonNull RTextView salaryChangeValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.salaryChangeStatus = salaryChangeStatus;
    this.salaryChangeTime = salaryChangeTime;
    this.salaryChangeTitle = salaryChangeTitle;
    this.salaryChangeValue = salaryChangeValue;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryChangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryChangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent-based layout params. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_salary_change_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryChangeRecordsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the lookups, so a wrong root type fails with ClassCastException and
      // never reaches the missing-id message.
      RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

      // Order matters only for error reporting. With status and time present but title and value
      // missing, id is salary_change_title when the break happens.
      id = R.id.salary_change_status;
      TextView salaryChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeStatus == null) {
        break missingId;
      }

      id = R.id.salary_change_time;
      TextView salaryChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeTime == null) {
        break missingId;
      }

      id = R.id.salary_change_title;
      TextView salaryChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeTitle == null) {
        break missingId;
      }

      id = R.id.salary_change_value;
      // Typed as RTextView, unlike the three plain TextViews above, so a view with this id of
      // another type throws ClassCastException on assignment.
      RTextView salaryChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeValue == null) {
        break missingId;
      }

      return new ItemSalaryChangeRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          salaryChangeStatus, salaryChangeTime, salaryChangeTitle, salaryChangeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
