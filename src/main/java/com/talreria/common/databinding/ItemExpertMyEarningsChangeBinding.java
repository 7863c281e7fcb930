/*
 * Binds the item_expert_my_earnings_change layout: a LinearLayout root wrapping one RLinearLayout
 * at salary_change_record. The inflate overloads inflate the root unattached, add it to the parent
 * when asked, and call bind. bind throws a NullPointerException naming salary_change_record if
 * that view is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

@SuppressWarnings("ALL")
public final class ItemExpertMyEarningsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RLinearLayout, so a plain LinearLayout at that ID fails in bind with ClassCastException.
   */
  @NonNull
  public final RLinearLayout salaryChangeRecord;

  private ItemExpertMyEarningsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout salaryChangeRecord) {
    this.rootView = rootView;
    this.salaryChangeRecord = salaryChangeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertMyEarningsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertMyEarningsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add below calls parent.addView
    // directly.
    View root = inflater.inflate(R.layout.item_expert_my_earnings_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertMyEarningsChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.salary_change_record;
      RLinearLayout salaryChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (salaryChangeRecord == null) {
        break missingId;
      }

      // Reached only when salary_change_record is found; the root cast to LinearLayout happens
      // here, after the lookup.
      return new ItemExpertMyEarningsChangeBinding((LinearLayout) rootView, salaryChangeRecord);
    }
    // With one lookup, id here always holds R.id.salary_change_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
