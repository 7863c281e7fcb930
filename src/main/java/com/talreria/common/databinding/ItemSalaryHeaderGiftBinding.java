/*
 * Wraps the inflated gift header layout, whose RLinearLayout root is the only view it holds.
 * inflate builds the view, optionally adds it to a parent, and passes it to bind, which checks the
 * root for null and casts it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemSalaryHeaderGiftBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  private ItemSalaryHeaderGiftBinding(@NonNull RLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryHeaderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryHeaderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent just provides layout parameters, and
    // the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_salary_header_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryHeaderGiftBinding bind(@NonNull View rootView) {
    // Fails early with a named NullPointerException instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an RLinearLayout, otherwise ClassCastException.
    return new ItemSalaryHeaderGiftBinding((RLinearLayout) rootView);
  }
}
