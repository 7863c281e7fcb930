/*
 * Binds the three views of the match_team_basketball_trend layout, two ImageViews and a LineChart.
 * inflate fills a required parent and bind searches beneath it, returning a complete binding or
 * throwing NullPointerException with the first missing ID, as in the stats binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talreria.common.R;

/**
 * View binding for the {@code match_team_basketball_trend} merge layout.
 */
@SuppressWarnings("WeakerAccess")
public final class MatchTeamBasketballTrendBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed to bind. The binding does not own it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final LineChart matchSituationTrend;

  private MatchTeamBasketballTrendBinding(@NonNull View rootView,
      @NonNull ImageView matchAwayLogo, @NonNull ImageView matchHomeLogo,
      @NonNull LineChart matchSituationTrend) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchHomeLogo = matchHomeLogo;
    this.matchSituationTrend = matchSituationTrend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static MatchTeamBasketballTrendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the layout is attached directly, so the following bind looks for
    // match_away_logo, match_home_logo and match_situation_trend among parent's descendants.
    inflater.inflate(R.layout.match_team_basketball_trend, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchTeamBasketballTrendBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      // Checked last, so when a logo and the chart are both missing, only the logo ID is reported.
      id = R.id.match_situation_trend;
      LineChart matchSituationTrend = ViewBindings.findChildViewById(rootView, id);
      if (matchSituationTrend == null) {
        break missingId;
      }

      return new MatchTeamBasketballTrendBinding(rootView, matchAwayLogo, matchHomeLogo,
          matchSituationTrend);
    }
    // Reached only after a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
