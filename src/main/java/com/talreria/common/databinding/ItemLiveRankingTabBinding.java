/*
 * Binds the item_live_ranking_tab layout, a LinearLayout root plus one required TextView, rankTab.
 * inflate creates the view tree and calls bind, which finds rankTab below the root or throws a
 * NullPointerException carrying its resource name.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemLiveRankingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankTab;

  private ItemLiveRankingTabBinding(@NonNull LinearLayout rootView, @NonNull TextView rankTab) {
    this.rootView = rootView;
    this.rankTab = rankTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which is what bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_live_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankingTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rank_tab;
      TextView rankTab = ViewBindings.findChildViewById(rootView, id);
      if (rankTab == null) {
        break missingId;
      }

      // The cast returns the same root object that was passed in, so getRoot hands back the
      // caller's view.
      return new ItemLiveRankingTabBinding((LinearLayout) rootView, rankTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
