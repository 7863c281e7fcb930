/*
 * Wraps an inflated item_basketball_competition_mvp_layout whose binding exposes only its
 * LinearLayout root, with no child lookups. inflate creates the root and passes it to bind, which
 * checks it for null and casts it.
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

public final class ItemBasketballCompetitionMvpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBasketballCompetitionMvpLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballCompetitionMvpLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballCompetitionMvpLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basketball_competition_mvp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballCompetitionMvpLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; it throws with message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemBasketballCompetitionMvpLayoutBinding((LinearLayout) rootView);
  }
}
