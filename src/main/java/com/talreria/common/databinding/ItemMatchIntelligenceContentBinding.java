/*
 * Wraps the LinearLayout root inflated from item_match_intelligence_content and looks up no child
 * views. Both inflate overloads lead to bind, which only null-checks and casts the root, so the
 * binding holds nothing but that root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talreria.common.R;

public final class ItemMatchIntelligenceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMatchIntelligenceContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchIntelligenceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchIntelligenceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Attachment is done separately below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_match_intelligence_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchIntelligenceContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemMatchIntelligenceContentBinding((LinearLayout) rootView);
  }
}
