/*
 * Binds the item_expert_salary_change_records layout, whose RLinearLayout root is exposed both
 * privately and as itemLayoutRoot. Both inflate overloads end in bind, which casts the root first.
 * It then resolves four required children in order: status, time and title TextViews and an
 * RTextView value. It returns the holder only when all four are present.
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

@SuppressWarnings("ALL")
public final class ItemExpertSalaryChangeRecordsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the single root view.
   */
  @NonNull
  public final RLinearLayout itemLayoutRoot;

  @NonNull
  public final TextView salaryChangeStatus;

  @NonNull
  public final TextView salaryChangeTime;

  @NonNull
  public final TextView salaryChangeTitle;

  /**
   * The only RTextView child; a different widget at salary_change_value makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RTextView salaryChangeValue;

  private ItemExpertSalaryChangeRecordsBinding(@NonNull RLinearLayout rootView,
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
  public static ItemExpertSalaryChangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertSalaryChangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. addView below runs before bind
    // and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_expert_salary_change_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertSalaryChangeRecordsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    RLinearLayout itemLayoutRoot = (RLinearLayout) rootView;

    // The RLinearLayout cast above runs before any lookup, so a root of another type fails with
    // ClassCastException, not the missing-view message.
    int id;
    // If salary_change_time and salary_change_value were both missing, the second check breaks
    // with id at R.id.salary_change_time, so only that name reaches the message.
    missingId: {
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
      RTextView salaryChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeValue == null) {
        break missingId;
      }

      return new ItemExpertSalaryChangeRecordsBinding((RLinearLayout) rootView, itemLayoutRoot,
          salaryChangeStatus, salaryChangeTime, salaryChangeTitle, salaryChangeValue);
    }
    // Runs only after a break, turning the failing id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
