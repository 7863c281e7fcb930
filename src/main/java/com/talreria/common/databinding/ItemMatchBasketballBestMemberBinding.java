/*
 * Binds the item_match_basketball_best_member layout: a ConstraintLayout root holding a logo and a
 * name for each of two sides, a text between them, and a RecyclerView. The inflate overloads
 * create the view and hand it to bind. bind finds all six children by id and returns a binding
 * whose public fields point at them, or throws if any child is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchBasketballBestMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  /**
   * Only the list view itself is referenced; nothing in this class sets its adapter or its items.
   */
  @NonNull
  public final RecyclerView matchBasketballStatsList;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchTeamVs;

  /**
   * Because the constructor is private and called only from bind, every instance comes from a root
   * in which all six children were found.
   */
  private ItemMatchBasketballBestMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull RecyclerView matchBasketballStatsList, @NonNull ImageView matchHomeLogo,
      @NonNull TextView matchHomeName, @NonNull TextView matchTeamVs) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchBasketballStatsList = matchBasketballStatsList;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchTeamVs = matchTeamVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballBestMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballBestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, which bind needs, even when the caller
    // asks for attachment.
    View root = inflater.inflate(R.layout.item_match_basketball_best_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballBestMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_away_logo;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of reaching the missing-id path.
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      id = R.id.match_basketball_stats_list;
      RecyclerView matchBasketballStatsList = ViewBindings.findChildViewById(rootView, id);
      if (matchBasketballStatsList == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_home_name;
      TextView matchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeName == null) {
        break missingId;
      }

      id = R.id.match_team_vs;
      TextView matchTeamVs = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamVs == null) {
        break missingId;
      }

      return new ItemMatchBasketballBestMemberBinding((ConstraintLayout) rootView, matchAwayLogo,
          matchAwayName, matchBasketballStatsList, matchHomeLogo, matchHomeName, matchTeamVs);
    }
    // With match_team_vs absent, for instance, the five earlier lookups succeed, the break leaves
    // id at R.id.match_team_vs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
