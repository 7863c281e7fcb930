/*
 * Binds the item_match_basketball_part_score layout: a LinearLayout root holding an away score
 * text and a home score text. Both inflate overloads end in bind, which requires both children and
 * otherwise throws with the missing id's resource name.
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

public final class ItemMatchBasketballPartScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These ids also occur in the info layout's binding, but each bind searches only under the root
   * it is given. A part-score row therefore never picks up the info layout's score views, and the
   * reverse is also true.
   */
  @NonNull
  public final TextView matchAwayTeamScore;

  @NonNull
  public final TextView matchHomeTeamScore;

  private ItemMatchBasketballPartScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchAwayTeamScore, @NonNull TextView matchHomeTeamScore) {
    this.rootView = rootView;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchHomeTeamScore = matchHomeTeamScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballPartScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballPartScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while the false flag leaves attaching to
    // the lines below.
    View root = inflater.inflate(R.layout.item_match_basketball_part_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballPartScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.match_away_team_score;
      TextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.match_home_team_score;
      TextView matchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamScore == null) {
        break missingId;
      }

      return new ItemMatchBasketballPartScoreBinding((LinearLayout) rootView, matchAwayTeamScore,
          matchHomeTeamScore);
    }
    // If match_home_team_score is the missing view, the away lookup has already passed and id
    // holds R.id.match_home_team_score when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
