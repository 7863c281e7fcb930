/*
 * Wraps the inflated duration header layout, whose root is an RLinearLayout and which binds no
 * child views. inflate creates the view and passes it to bind, which only checks that the root is
 * non-null and casts it.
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

public final class ItemSalaryHeaderDurationBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  private ItemSalaryHeaderDurationBinding(@NonNull RLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalaryHeaderDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalaryHeaderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; a true attachToParent
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_salary_header_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalaryHeaderDurationBinding bind(@NonNull View rootView) {
    // A runtime check behind the @NonNull annotation, which callers are not forced to honour.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RLinearLayout makes this cast throw ClassCastException.
    return new ItemSalaryHeaderDurationBinding((RLinearLayout) rootView);
  }
}
