/*
 * Holds typed references to the two text views of the item_ranking_bottom layout under a
 * LinearLayout root. The inflate overloads inflate the layout and hand its root to bind. Bind
 * finds both children by id and builds the binding, or throws naming the first one that is absent.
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

public final class ItemRankingBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankBottomTip;

  @NonNull
  public final TextView rankCountDown;

  private ItemRankingBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankBottomTip, @NonNull TextView rankCountDown) {
    this.rootView = rootView;
    this.rankBottomTip = rankBottomTip;
    this.rankCountDown = rankCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Rank_bottom_tip is checked before rank_count_down, so if both are absent the tip's id is
      // the one reported.
      id = R.id.rank_bottom_tip;
      TextView rankBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (rankBottomTip == null) {
        break missingId;
      }

      id = R.id.rank_count_down;
      TextView rankCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rankCountDown == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout fails here, after both children were
      // found.
      return new ItemRankingBottomBinding((LinearLayout) rootView, rankBottomTip, rankCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
