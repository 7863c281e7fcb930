/*
 * Binds a match trend panel made of a line chart, two team logos and two frame containers, one for
 * home events and one for away events. inflate always inflates the panel into the given parent and
 * binds that parent. bind resolves the five child views in a fixed order and throws, naming the
 * first one it cannot find.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talreria.common.R;

public final class MatchTeamFootballTrendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final FrameLayout matchSituationAwayEvent;

  @NonNull
  public final FrameLayout matchSituationHomeEvent;

  @NonNull
  public final LineChart matchSituationTrend;

  /**
   * Private, so only bind can create an instance, and only after its null checks pass.
   */
  private MatchTeamFootballTrendBinding(@NonNull View rootView, @NonNull ImageView matchAwayLogo,
      @NonNull ImageView matchHomeLogo, @NonNull FrameLayout matchSituationAwayEvent,
      @NonNull FrameLayout matchSituationHomeEvent, @NonNull LineChart matchSituationTrend) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchHomeLogo = matchHomeLogo;
    this.matchSituationAwayEvent = matchSituationAwayEvent;
    this.matchSituationHomeEvent = matchSituationHomeEvent;
    this.matchSituationTrend = matchSituationTrend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamFootballTrendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly because the annotation is not enforced at run time, and
    // bind(parent) needs a real view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the lookups in bind run over
    // parent's subtree and the returned view is not needed.
    inflater.inflate(R.layout.match_team_football_trend, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchTeamFootballTrendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      id = R.id.match_situation_away_event;
      FrameLayout matchSituationAwayEvent = ViewBindings.findChildViewById(rootView, id);
      if (matchSituationAwayEvent == null) {
        break missingId;
      }

      id = R.id.match_situation_home_event;
      FrameLayout matchSituationHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (matchSituationHomeEvent == null) {
        break missingId;
      }

      // The chart is checked last. Control reaches the constructor only if all five lookups
      // succeed; otherwise id names the first missing view in the order away logo, home logo, away
      // frame, home frame, chart.
      id = R.id.match_situation_trend;
      LineChart matchSituationTrend = ViewBindings.findChildViewById(rootView, id);
      if (matchSituationTrend == null) {
        break missingId;
      }

      return new MatchTeamFootballTrendBinding(rootView, matchAwayLogo, matchHomeLogo,
          matchSituationAwayEvent, matchSituationHomeEvent, matchSituationTrend);
    }
    // Reached only through a break, so id holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
