/*
 * Holds typed references for a team shot-trend panel. It covers home and away logos, a selectable
 * RTextView for each team, a RecyclerView, a title text and a MatchBasketballShotView. inflate
 * adds the layout's views into a required parent and binds that parent. bind checks seven child
 * ids in a fixed order and throws, naming the first one that is absent.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.match.view.MatchBasketballShotView;

public final class MatchTeamBasketballShotTrendBinding implements ViewBinding {
  /**
   * The view the lookups searched. After inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * 客队logo
   */
  @NonNull
  public final ImageView matchAwayLogo;

  /**
   * 选择客队
   */
  @NonNull
  public final RTextView matchAwayTeamSelect;

  /**
   * 主队logo
   */
  @NonNull
  public final ImageView matchHomeLogo;

  /**
   * 选择主队
   */
  @NonNull
  public final RTextView matchHomeTeamSelect;

  /**
   * The RecyclerView found by R.id.match_shot_tab. This binding only locates it and sets no
   * adapter on it.
   */
  @NonNull
  public final RecyclerView matchShotTab;

  /**
   * 球队投篮趋势
   */
  @NonNull
  public final TextView matchShotTrend;

  /**
   * 显示投篮情况
   */
  @NonNull
  public final MatchBasketballShotView matchShotView;

  /**
   * Private, so bind is the only way to get an instance, and each view passed here has already
   * been checked for null.
   */
  private MatchTeamBasketballShotTrendBinding(@NonNull View rootView,
      @NonNull ImageView matchAwayLogo, @NonNull RTextView matchAwayTeamSelect,
      @NonNull ImageView matchHomeLogo, @NonNull RTextView matchHomeTeamSelect,
      @NonNull RecyclerView matchShotTab, @NonNull TextView matchShotTrend,
      @NonNull MatchBasketballShotView matchShotView) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayTeamSelect = matchAwayTeamSelect;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeTeamSelect = matchHomeTeamSelect;
    this.matchShotTab = matchShotTab;
    this.matchShotTrend = matchShotTrend;
    this.matchShotView = matchShotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamBasketballShotTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout attaches into parent and parent becomes the root, so null is rejected with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, which is then bound. Its earlier children are searched
    // too.
    inflater.inflate(R.layout.match_team_basketball_shot_trend, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchTeamBasketballShotTrendBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break leave it on the first missing view.
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_team_select;
      RTextView matchAwayTeamSelect = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamSelect == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_home_team_select;
      RTextView matchHomeTeamSelect = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamSelect == null) {
        break missingId;
      }

      id = R.id.match_shot_tab;
      RecyclerView matchShotTab = ViewBindings.findChildViewById(rootView, id);
      if (matchShotTab == null) {
        break missingId;
      }

      id = R.id.match_shot_trend;
      TextView matchShotTrend = ViewBindings.findChildViewById(rootView, id);
      if (matchShotTrend == null) {
        break missingId;
      }

      id = R.id.match_shot_view;
      // The found view is cast to MatchBasketballShotView. A view of another type under this id
      // throws ClassCastException rather than the missing-view error.
      MatchBasketballShotView matchShotView = ViewBindings.findChildViewById(rootView, id);
      if (matchShotView == null) {
        break missingId;
      }

      return new MatchTeamBasketballShotTrendBinding(rootView, matchAwayLogo, matchAwayTeamSelect,
          matchHomeLogo, matchHomeTeamSelect, matchShotTab, matchShotTrend, matchShotView);
    }
    // For example, if only match_shot_view is absent, the first six lookups pass and the message
    // ends in id/match_shot_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
