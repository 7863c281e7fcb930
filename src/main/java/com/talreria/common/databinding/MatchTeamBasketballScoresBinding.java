/*
 * Holds typed references to a basketball score panel. It covers team logos and names, plus home
 * and away score cells with a title for each of four quarters, for a qt row and for a full-game
 * row. It also holds a LineChart for the score trend and its RLinearLayout background. inflate
 * adds the layout's views into a required parent and binds that parent, and bind can also be
 * called directly on a view already holding these children. bind checks all 25 child ids in a
 * fixed order and stops at the first absent one, so the constructor only runs once every view is
 * found.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

/**
 * Instances come only from bind, so once one exists all 26 fields are set and non-null.
 */
public final class MatchTeamBasketballScoresBinding implements ViewBinding {
  /**
   * The view the lookups searched. After inflate it is the caller's parent, so it may also contain
   * views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * 客队logo
   */
  @NonNull
  public final ImageView matchAwayLogo;

  /**
   * 客队名称
   */
  @NonNull
  public final TextView matchAwayName;

  /**
   * 主队logo
   */
  @NonNull
  public final ImageView matchHomeLogo;

  /**
   * 主队名称
   */
  @NonNull
  public final TextView matchHomeName;

  /**
   * 客队的得分
   */
  @NonNull
  public final RTextView matchQ1ScoreAway;

  /**
   * 主队的得分
   */
  @NonNull
  public final RTextView matchQ1ScoreHome;

  /**
   * 第一节
   */
  @NonNull
  public final TextView matchQ1Title;

  /**
   * 客队的得分
   */
  @NonNull
  public final RTextView matchQ2ScoreAway;

  /**
   * 主队的得分
   */
  @NonNull
  public final RTextView matchQ2ScoreHome;

  /**
   * 第二节
   */
  @NonNull
  public final TextView matchQ2Title;

  /**
   * 客队的得分
   */
  @NonNull
  public final RTextView matchQ3ScoreAway;

  /**
   * 主队的得分
   */
  @NonNull
  public final RTextView matchQ3ScoreHome;

  /**
   * 第三节
   */
  @NonNull
  public final TextView matchQ3Title;

  /**
   * 客队的第四节得分
   */
  @NonNull
  public final RTextView matchQ4ScoreAway;

  /**
   * 主队的得分
   */
  @NonNull
  public final RTextView matchQ4ScoreHome;

  /**
   * 第四节
   */
  @NonNull
  public final TextView matchQ4Title;

  /**
   * Away score cell of the row whose ids use qt, filled from R.id.match_qt_score_away. It is
   * looked up right after the fourth-quarter views.
   */
  @NonNull
  public final RTextView matchQtScoreAway;

  /**
   * Home score cell of that qt row, filled from R.id.match_qt_score_home.
   */
  @NonNull
  public final RTextView matchQtScoreHome;

  /**
   * Title of the qt row, from R.id.match_qt_title. It is a plain TextView like the quarter titles,
   * while the score cells beside it are RTextView.
   */
  @NonNull
  public final TextView matchQtTitle;

  /**
   * 比分趋势
   */
  @NonNull
  public final LineChart matchScoreTrend;

  /**
   * Container found by R.id.match_score_trend_bg. It is looked up separately from matchScoreTrend,
   * so this binding does not depend on how the two are nested.
   */
  @NonNull
  public final RLinearLayout matchScoreTrendBg;

  /**
   * 球队标题
   */
  @NonNull
  public final TextView matchTeamTitle;

  /**
   * 客队总比分
   */
  @NonNull
  public final RTextView matchTotalScoreAway;

  /**
   * 主队的总比分
   */
  @NonNull
  public final RTextView matchTotalScoreHome;

  /**
   * 全场
   */
  @NonNull
  public final TextView matchTotalTitle;

  /**
   * Takes the 25 views in the same order bind finds them. Keeping it private means no caller can
   * pass a null view.
   */
  private MatchTeamBasketballScoresBinding(@NonNull View rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeName,
      @NonNull RTextView matchQ1ScoreAway, @NonNull RTextView matchQ1ScoreHome,
      @NonNull TextView matchQ1Title, @NonNull RTextView matchQ2ScoreAway,
      @NonNull RTextView matchQ2ScoreHome, @NonNull TextView matchQ2Title,
      @NonNull RTextView matchQ3ScoreAway, @NonNull RTextView matchQ3ScoreHome,
      @NonNull TextView matchQ3Title, @NonNull RTextView matchQ4ScoreAway,
      @NonNull RTextView matchQ4ScoreHome, @NonNull TextView matchQ4Title,
      @NonNull RTextView matchQtScoreAway, @NonNull RTextView matchQtScoreHome,
      @NonNull TextView matchQtTitle, @NonNull LineChart matchScoreTrend,
      @NonNull RLinearLayout matchScoreTrendBg, @NonNull TextView matchTeamTitle,
      @NonNull RTextView matchTotalScoreAway, @NonNull RTextView matchTotalScoreHome,
      @NonNull TextView matchTotalTitle) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchQ1ScoreAway = matchQ1ScoreAway;
    this.matchQ1ScoreHome = matchQ1ScoreHome;
    this.matchQ1Title = matchQ1Title;
    this.matchQ2ScoreAway = matchQ2ScoreAway;
    this.matchQ2ScoreHome = matchQ2ScoreHome;
    this.matchQ2Title = matchQ2Title;
    this.matchQ3ScoreAway = matchQ3ScoreAway;
    this.matchQ3ScoreHome = matchQ3ScoreHome;
    this.matchQ3Title = matchQ3Title;
    this.matchQ4ScoreAway = matchQ4ScoreAway;
    this.matchQ4ScoreHome = matchQ4ScoreHome;
    this.matchQ4Title = matchQ4Title;
    this.matchQtScoreAway = matchQtScoreAway;
    this.matchQtScoreHome = matchQtScoreHome;
    this.matchQtTitle = matchQtTitle;
    this.matchScoreTrend = matchScoreTrend;
    this.matchScoreTrendBg = matchScoreTrendBg;
    this.matchTeamTitle = matchTeamTitle;
    this.matchTotalScoreAway = matchTotalScoreAway;
    this.matchTotalScoreHome = matchTotalScoreHome;
    this.matchTotalTitle = matchTotalTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The same view that was passed to bind. With inflate, this is the parent rather than a new
    // standalone view.
    return rootView;
  }

  @NonNull
  public static MatchTeamBasketballScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The views are attached into parent and parent becomes the root, so the call cannot work
    // without one. Null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. Its return
    // value is not needed because parent itself is bound next.
    inflater.inflate(R.layout.match_team_basketball_scores, parent);
    // The lookups search parent's children, including any that were already there before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static MatchTeamBasketballScoresBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the first
    // missing id in lookup order.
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

      // Each quarter is looked up as away score, home score, then title. So if several views of
      // one quarter are missing, the away score is the one reported.
      id = R.id.match_q1_score_away;
      RTextView matchQ1ScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchQ1ScoreAway == null) {
        break missingId;
      }

      id = R.id.match_q1_score_home;
      RTextView matchQ1ScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchQ1ScoreHome == null) {
        break missingId;
      }

      id = R.id.match_q1_title;
      TextView matchQ1Title = ViewBindings.findChildViewById(rootView, id);
      if (matchQ1Title == null) {
        break missingId;
      }

      id = R.id.match_q2_score_away;
      RTextView matchQ2ScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchQ2ScoreAway == null) {
        break missingId;
      }

      id = R.id.match_q2_score_home;
      RTextView matchQ2ScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchQ2ScoreHome == null) {
        break missingId;
      }

      id = R.id.match_q2_title;
      TextView matchQ2Title = ViewBindings.findChildViewById(rootView, id);
      if (matchQ2Title == null) {
        break missingId;
      }

      id = R.id.match_q3_score_away;
      RTextView matchQ3ScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchQ3ScoreAway == null) {
        break missingId;
      }

      id = R.id.match_q3_score_home;
      RTextView matchQ3ScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchQ3ScoreHome == null) {
        break missingId;
      }

      id = R.id.match_q3_title;
      TextView matchQ3Title = ViewBindings.findChildViewById(rootView, id);
      if (matchQ3Title == null) {
        break missingId;
      }

      id = R.id.match_q4_score_away;
      RTextView matchQ4ScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchQ4ScoreAway == null) {
        break missingId;
      }

      id = R.id.match_q4_score_home;
      RTextView matchQ4ScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchQ4ScoreHome == null) {
        break missingId;
      }

      id = R.id.match_q4_title;
      TextView matchQ4Title = ViewBindings.findChildViewById(rootView, id);
      if (matchQ4Title == null) {
        break missingId;
      }

      id = R.id.match_qt_score_away;
      RTextView matchQtScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchQtScoreAway == null) {
        break missingId;
      }

      id = R.id.match_qt_score_home;
      RTextView matchQtScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchQtScoreHome == null) {
        break missingId;
      }

      id = R.id.match_qt_title;
      TextView matchQtTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchQtTitle == null) {
        break missingId;
      }

      id = R.id.match_score_trend;
      // The found view is cast to LineChart on assignment. A view of another type under this id
      // therefore throws ClassCastException instead of the missing-view error.
      LineChart matchScoreTrend = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTrend == null) {
        break missingId;
      }

      id = R.id.match_score_trend_bg;
      RLinearLayout matchScoreTrendBg = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTrendBg == null) {
        break missingId;
      }

      id = R.id.match_team_title;
      TextView matchTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamTitle == null) {
        break missingId;
      }

      id = R.id.match_total_score_away;
      RTextView matchTotalScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchTotalScoreAway == null) {
        break missingId;
      }

      id = R.id.match_total_score_home;
      RTextView matchTotalScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchTotalScoreHome == null) {
        break missingId;
      }

      id = R.id.match_total_title;
      TextView matchTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTotalTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view.
      return new MatchTeamBasketballScoresBinding(rootView, matchAwayLogo, matchAwayName,
          matchHomeLogo, matchHomeName, matchQ1ScoreAway, matchQ1ScoreHome, matchQ1Title,
          matchQ2ScoreAway, matchQ2ScoreHome, matchQ2Title, matchQ3ScoreAway, matchQ3ScoreHome,
          matchQ3Title, matchQ4ScoreAway, matchQ4ScoreHome, matchQ4Title, matchQtScoreAway,
          matchQtScoreHome, matchQtTitle, matchScoreTrend, matchScoreTrendBg, matchTeamTitle,
          matchTotalScoreAway, matchTotalScoreHome, matchTotalTitle);
    }
    // Worked case: if match_q3_title is absent, the first twelve lookups succeed and id still
    // holds R.id.match_q3_title. The message then ends in id/match_q3_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
