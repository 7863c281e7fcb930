/*
 * Binds the item_anchor_my_earnings_change layout, whose LinearLayout root contains one
 * RLinearLayout child, to typed fields. Both inflate overloads end in bind. Bind looks up that
 * single child and either builds the instance or throws a NullPointerException naming the missing
 * id.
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

public final class ItemAnchorMyEarningsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout salaryChangeRecord;

  private ItemAnchorMyEarningsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout salaryChangeRecord) {
    // Reached only from bind after its null check, so salaryChangeRecord is never null on an
    // instance.
    this.rootView = rootView;
    this.salaryChangeRecord = salaryChangeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorMyEarningsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorMyEarningsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_anchor_my_earnings_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorMyEarningsChangeBinding bind(@NonNull View rootView) {
    // With just one view to find, the check and throw are inline, with no labeled block.
    int id = R.id.salary_change_record;
    RLinearLayout salaryChangeRecord = ViewBindings.findChildViewById(rootView, id);
    if (salaryChangeRecord == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound view is not a LinearLayout.
    return new ItemAnchorMyEarningsChangeBinding((LinearLayout) rootView, salaryChangeRecord);
  }
}
