/*
 * Holds a typed reference to the single RTextView of the item_ranking_tab layout under a
 * LinearLayout root. Inflate builds the layout and passes its root to bind, which looks up the tab
 * view and either wraps it or throws naming its id.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRankingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rankTab;

  private ItemRankingTabBinding(@NonNull LinearLayout rootView, @NonNull RTextView rankTab) {
    this.rootView = rootView;
    this.rankTab = rankTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingTabBinding bind(@NonNull View rootView) {
    // With only one required view, the check is a plain if and needs no labelled block. A missing
    // view is still reported by its full resource name.
    int id = R.id.rank_tab;
    RTextView rankTab = ViewBindings.findChildViewById(rootView, id);
    if (rankTab == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails on this cast after the tab view was found.
    return new ItemRankingTabBinding((LinearLayout) rootView, rankTab);
  }
}
