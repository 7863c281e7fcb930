/*
 * Holds typed references to the six views of the match_basketball_base_stats layout: two logos,
 * two names, a vs label and a stats list. inflate adds the layout into a parent and binds against
 * that parent, while bind works on an existing tree. bind fails with an exception naming the first
 * required id it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class MatchBasketballBaseStatsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final RecyclerView matchBasketballStatsList;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchTeamVs;

  private MatchBasketballBaseStatsBinding(@NonNull View rootView, @NonNull ImageView matchAwayLogo,
      @NonNull TextView matchAwayName, @NonNull RecyclerView matchBasketballStatsList,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeName,
      @NonNull TextView matchTeamVs) {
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBasketballBaseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check fails early with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the returned view is unused, so getRoot on the result
    // gives back parent itself.
    inflater.inflate(R.layout.match_basketball_base_stats, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchBasketballBaseStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the failed lookup, and the statements after the block use it to
    // build the error message.
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      // Only the list view is found here; no adapter or layout manager is set, so the caller must
      // supply both before it shows rows.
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

      // Runs only after all six views were found. The three TextView arguments must keep the
      // constructor's order or they bind to the wrong fields.
      return new MatchBasketballBaseStatsBinding(rootView, matchAwayLogo, matchAwayName,
          matchBasketballStatsList, matchHomeLogo, matchHomeName, matchTeamVs);
    }
    // Turns the numeric id into its resource name, so the exception names the layout id that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
