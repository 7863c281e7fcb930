/*
 * Binds item_match_lineup_first, a FrameLayout holding a home side and an away side, each with a
 * LineUpView and two TextViews, to six public final fields. inflate builds the layout and passes
 * its root to bind, which finds each child by id and constructs the binding only when all six are
 * present. Callers then reach the views through the fields and the FrameLayout through getRoot.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;
import com.talreria.common.widget.lineup.LineUpView;

public final class ItemMatchLineupFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineUpView matchAwayLineup;

  @NonNull
  public final TextView matchAwayLineupName;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final LineUpView matchHomeLineup;

  @NonNull
  public final TextView matchHomeLineupName;

  @NonNull
  public final TextView matchHomeTeamName;

  /**
   * Private, so instances come only from bind, which passes only views it has already found, none
   * of them null.
   */
  private ItemMatchLineupFirstBinding(@NonNull FrameLayout rootView,
      @NonNull LineUpView matchAwayLineup, @NonNull TextView matchAwayLineupName,
      @NonNull TextView matchAwayTeamName, @NonNull LineUpView matchHomeLineup,
      @NonNull TextView matchHomeLineupName, @NonNull TextView matchHomeTeamName) {
    this.rootView = rootView;
    this.matchAwayLineup = matchAwayLineup;
    this.matchAwayLineupName = matchAwayLineupName;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchHomeLineup = matchHomeLineup;
    this.matchHomeLineupName = matchHomeLineupName;
    this.matchHomeTeamName = matchHomeTeamName;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLineupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLineupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root. With false
    // the view is not attached here, so the later addView is the single point of attachment.
    View root = inflater.inflate(R.layout.item_match_lineup_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLineupFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run, away side first and then home side, and the first null breaks out with id
    // naming that view. For example, a layout lacking match_home_lineup fails after three
    // successful lookups and reports match_home_lineup, even if the home name views are also
    // absent.
    missingId: {
      id = R.id.match_away_lineup;
      LineUpView matchAwayLineup = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLineup == null) {
        break missingId;
      }

      id = R.id.match_away_lineup_name;
      TextView matchAwayLineupName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLineupName == null) {
        break missingId;
      }

      id = R.id.match_away_team_name;
      TextView matchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.match_home_lineup;
      LineUpView matchHomeLineup = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLineup == null) {
        break missingId;
      }

      id = R.id.match_home_lineup_name;
      TextView matchHomeLineupName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLineupName == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // all six lookups succeed.
      return new ItemMatchLineupFirstBinding((FrameLayout) rootView, matchAwayLineup,
          matchAwayLineupName, matchAwayTeamName, matchHomeLineup, matchHomeLineupName,
          matchHomeTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
