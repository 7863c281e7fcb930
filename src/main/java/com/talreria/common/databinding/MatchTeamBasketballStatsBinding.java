/*
 * Binds the match_team_basketball_stats layout to 33 typed view fields. inflate inflates the
 * layout into a parent the caller supplies and passes that parent to bind. bind looks each child
 * up by ID beneath it and either returns a binding with every field set or throws. The instance
 * keeps only these references. getRoot gives back the view bind received, which after inflate is
 * the caller's own container and may hold other children too.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.talreria.common.R;

/**
 * View binding for the {@code match_team_basketball_stats} merge layout.
 */
@SuppressWarnings("WeakerAccess")
public final class MatchTeamBasketballStatsBinding implements ViewBinding {
  /**
   * The view every child was looked up under. After inflate this is the caller's parent, which the
   * binding does not own and which can contain views outside this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Non-null because the constructor is private and its only caller, bind, runs it after every
   * lookup has succeeded. Each public field keeps the view found under the matching snake_case ID,
   * so matchAwayLogo comes from R.id.match_away_logo.
   */
  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final ImageView matchHomeLogo;

  /**
   * Home and away views are separate fields with matching suffixes; nothing in the binding links a
   * pair, so each side is set on its own.
   */
  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchScoreFoulAway;

  @NonNull
  public final TextView matchScoreFoulHome;

  @NonNull
  public final TextView matchScoreFreeThrow;

  @NonNull
  public final TextView matchScoreFreeThrowAway;

  @NonNull
  public final TextView matchScoreFreeThrowHome;

  /**
   * The four ProgressBar fields stand beside TextViews with the same prefix. Their maximum and
   * progress are not set here and are left to whoever fills the binding.
   */
  @NonNull
  public final ProgressBar matchScoreFreeThrowProgress;

  @NonNull
  public final TextView matchScoreFreeThrowRate;

  @NonNull
  public final TextView matchScoreFreeThrowRateAway;

  @NonNull
  public final TextView matchScoreFreeThrowRateHome;

  @NonNull
  public final ProgressBar matchScoreFreeThrowRateProgress;

  @NonNull
  public final TextView matchScorePauseAway;

  @NonNull
  public final TextView matchScorePauseHome;

  @NonNull
  public final TextView matchScoreThree;

  @NonNull
  public final TextView matchScoreThreeAway;

  @NonNull
  public final TextView matchScoreThreeHome;

  @NonNull
  public final ProgressBar matchScoreThreeProgress;

  @NonNull
  public final TextView matchScoreTwo;

  @NonNull
  public final TextView matchScoreTwoAway;

  @NonNull
  public final TextView matchScoreTwoHome;

  @NonNull
  public final ProgressBar matchScoreTwoProgress;

  /**
   * PieChart from MPAndroidChart. Each of the three charts has its own Home and Away TextViews,
   * found under the chart's ID plus _home or _away.
   */
  @NonNull
  public final PieChart matchShotScore;

  @NonNull
  public final TextView matchShotScoreAway;

  @NonNull
  public final TextView matchShotScoreHome;

  @NonNull
  public final PieChart matchShotThreeScore;

  @NonNull
  public final TextView matchShotThreeScoreAway;

  @NonNull
  public final TextView matchShotThreeScoreHome;

  /**
   * The field name follows the ID R.id.match_shot_tow_score as spelled, so a change to that ID's
   * spelling must also be carried into the lookup in bind.
   */
  @NonNull
  public final PieChart matchShotTowScore;

  @NonNull
  public final TextView matchShotTowScoreAway;

  @NonNull
  public final TextView matchShotTowScoreHome;

  /**
   * Only stores references and checks nothing, so the non-null fields depend on bind being the
   * sole caller. The parameter order must match the argument list in bind exactly: most parameters
   * are TextViews, and a swapped pair would still compile.
   */
  private MatchTeamBasketballStatsBinding(@NonNull View rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeName,
      @NonNull TextView matchScoreFoulAway, @NonNull TextView matchScoreFoulHome,
      @NonNull TextView matchScoreFreeThrow, @NonNull TextView matchScoreFreeThrowAway,
      @NonNull TextView matchScoreFreeThrowHome,
      @NonNull ProgressBar matchScoreFreeThrowProgress,
      @NonNull TextView matchScoreFreeThrowRate,
      @NonNull TextView matchScoreFreeThrowRateAway,
      @NonNull TextView matchScoreFreeThrowRateHome,
      @NonNull ProgressBar matchScoreFreeThrowRateProgress,
      @NonNull TextView matchScorePauseAway, @NonNull TextView matchScorePauseHome,
      @NonNull TextView matchScoreThree, @NonNull TextView matchScoreThreeAway,
      @NonNull TextView matchScoreThreeHome, @NonNull ProgressBar matchScoreThreeProgress,
      @NonNull TextView matchScoreTwo, @NonNull TextView matchScoreTwoAway,
      @NonNull TextView matchScoreTwoHome, @NonNull ProgressBar matchScoreTwoProgress,
      @NonNull PieChart matchShotScore, @NonNull TextView matchShotScoreAway,
      @NonNull TextView matchShotScoreHome, @NonNull PieChart matchShotThreeScore,
      @NonNull TextView matchShotThreeScoreAway, @NonNull TextView matchShotThreeScoreHome,
      @NonNull PieChart matchShotTowScore, @NonNull TextView matchShotTowScoreAway,
      @NonNull TextView matchShotTowScoreHome) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchScoreFoulAway = matchScoreFoulAway;
    this.matchScoreFoulHome = matchScoreFoulHome;
    this.matchScoreFreeThrow = matchScoreFreeThrow;
    this.matchScoreFreeThrowAway = matchScoreFreeThrowAway;
    this.matchScoreFreeThrowHome = matchScoreFreeThrowHome;
    this.matchScoreFreeThrowProgress = matchScoreFreeThrowProgress;
    this.matchScoreFreeThrowRate = matchScoreFreeThrowRate;
    this.matchScoreFreeThrowRateAway = matchScoreFreeThrowRateAway;
    this.matchScoreFreeThrowRateHome = matchScoreFreeThrowRateHome;
    this.matchScoreFreeThrowRateProgress = matchScoreFreeThrowRateProgress;
    this.matchScorePauseAway = matchScorePauseAway;
    this.matchScorePauseHome = matchScorePauseHome;
    this.matchScoreThree = matchScoreThree;
    this.matchScoreThreeAway = matchScoreThreeAway;
    this.matchScoreThreeHome = matchScoreThreeHome;
    this.matchScoreThreeProgress = matchScoreThreeProgress;
    this.matchScoreTwo = matchScoreTwo;
    this.matchScoreTwoAway = matchScoreTwoAway;
    this.matchScoreTwoHome = matchScoreTwoHome;
    this.matchScoreTwoProgress = matchScoreTwoProgress;
    this.matchShotScore = matchShotScore;
    this.matchShotScoreAway = matchShotScoreAway;
    this.matchShotScoreHome = matchShotScoreHome;
    this.matchShotThreeScore = matchShotThreeScore;
    this.matchShotThreeScoreAway = matchShotThreeScoreAway;
    this.matchShotThreeScoreHome = matchShotThreeScoreHome;
    this.matchShotTowScore = matchShotTowScore;
    this.matchShotTowScoreAway = matchShotTowScoreAway;
    this.matchShotTowScoreHome = matchShotTowScoreHome;
  }

  /**
   * Returns the view given to bind rather than a view made for this layout. After inflate that is
   * the passed-in parent, because the children were added into it instead of under a new root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a parent because the layout is inflated straight into it, and there is no overload
   * without one. The two-argument LayoutInflater.inflate attaches the content to parent, and bind
   * then searches parent for the children.
   */
  @NonNull
  @SuppressWarnings("UnusedReturnValue")
  public static MatchTeamBasketballStatsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before any inflation, so nothing is added to the hierarchy.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept: with a non-null root and attachment, LayoutInflater returns
    // that same root, which bind receives directly.
    inflater.inflate(R.layout.match_team_basketball_stats, parent);
    // If parent already holds views with any of these IDs, the lookups can find those earlier
    // views instead of the ones just inflated.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry all 33 IDs, not only one filled by inflate. The
   * binding is built only after every lookup succeeds, so the return at the end of the block is
   * the single success exit.
   */
  @NonNull
  public static MatchTeamBasketballStatsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // A view with this ID but of another class is not treated as missing: the generic result is
      // cast on assignment and throws ClassCastException before the null check is reached.
      id = R.id.match_away_logo;
      // ViewBindings.findChildViewById searches beneath rootView and yields null when no
      // descendant has the ID; if an ID occurs more than once, only one match is bound.
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      // Order decides the reported ID. If this view and match_score_foul_away are both missing, id
      // is R.id.match_home_logo when the break runs, so only match_home_logo is named.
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

      id = R.id.match_score_foul_away;
      TextView matchScoreFoulAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFoulAway == null) {
        break missingId;
      }

      id = R.id.match_score_foul_home;
      TextView matchScoreFoulHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFoulHome == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw;
      TextView matchScoreFreeThrow = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrow == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_away;
      TextView matchScoreFreeThrowAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowAway == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_home;
      TextView matchScoreFreeThrowHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowHome == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_progress;
      ProgressBar matchScoreFreeThrowProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowProgress == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_rate;
      TextView matchScoreFreeThrowRate = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowRate == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_rate_away;
      TextView matchScoreFreeThrowRateAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowRateAway == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_rate_home;
      TextView matchScoreFreeThrowRateHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowRateHome == null) {
        break missingId;
      }

      id = R.id.match_score_free_throw_rate_progress;
      ProgressBar matchScoreFreeThrowRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreFreeThrowRateProgress == null) {
        break missingId;
      }

      id = R.id.match_score_pause_away;
      TextView matchScorePauseAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScorePauseAway == null) {
        break missingId;
      }

      id = R.id.match_score_pause_home;
      TextView matchScorePauseHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScorePauseHome == null) {
        break missingId;
      }

      id = R.id.match_score_three;
      TextView matchScoreThree = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreThree == null) {
        break missingId;
      }

      id = R.id.match_score_three_away;
      TextView matchScoreThreeAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreThreeAway == null) {
        break missingId;
      }

      id = R.id.match_score_three_home;
      TextView matchScoreThreeHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreThreeHome == null) {
        break missingId;
      }

      id = R.id.match_score_three_progress;
      ProgressBar matchScoreThreeProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreThreeProgress == null) {
        break missingId;
      }

      id = R.id.match_score_two;
      TextView matchScoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTwo == null) {
        break missingId;
      }

      id = R.id.match_score_two_away;
      TextView matchScoreTwoAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTwoAway == null) {
        break missingId;
      }

      id = R.id.match_score_two_home;
      TextView matchScoreTwoHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTwoHome == null) {
        break missingId;
      }

      id = R.id.match_score_two_progress;
      ProgressBar matchScoreTwoProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTwoProgress == null) {
        break missingId;
      }

      id = R.id.match_shot_score;
      PieChart matchShotScore = ViewBindings.findChildViewById(rootView, id);
      if (matchShotScore == null) {
        break missingId;
      }

      id = R.id.match_shot_score_away;
      TextView matchShotScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchShotScoreAway == null) {
        break missingId;
      }

      id = R.id.match_shot_score_home;
      TextView matchShotScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchShotScoreHome == null) {
        break missingId;
      }

      id = R.id.match_shot_three_score;
      PieChart matchShotThreeScore = ViewBindings.findChildViewById(rootView, id);
      if (matchShotThreeScore == null) {
        break missingId;
      }

      id = R.id.match_shot_three_score_away;
      TextView matchShotThreeScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchShotThreeScoreAway == null) {
        break missingId;
      }

      id = R.id.match_shot_three_score_home;
      TextView matchShotThreeScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchShotThreeScoreHome == null) {
        break missingId;
      }

      id = R.id.match_shot_tow_score;
      PieChart matchShotTowScore = ViewBindings.findChildViewById(rootView, id);
      if (matchShotTowScore == null) {
        break missingId;
      }

      id = R.id.match_shot_tow_score_away;
      TextView matchShotTowScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchShotTowScoreAway == null) {
        break missingId;
      }

      id = R.id.match_shot_tow_score_home;
      TextView matchShotTowScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchShotTowScoreHome == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameters one for one. rootView stays a plain View, so
      // unlike bindings with a typed root, no cast here can fail.
      return new MatchTeamBasketballStatsBinding(rootView, matchAwayLogo, matchAwayName,
          matchHomeLogo, matchHomeName, matchScoreFoulAway, matchScoreFoulHome, matchScoreFreeThrow,
          matchScoreFreeThrowAway, matchScoreFreeThrowHome, matchScoreFreeThrowProgress,
          matchScoreFreeThrowRate, matchScoreFreeThrowRateAway, matchScoreFreeThrowRateHome,
          matchScoreFreeThrowRateProgress, matchScorePauseAway, matchScorePauseHome, matchScoreThree,
          matchScoreThreeAway, matchScoreThreeHome, matchScoreThreeProgress, matchScoreTwo,
          matchScoreTwoAway, matchScoreTwoHome, matchScoreTwoProgress, matchShotScore,
          matchShotScoreAway, matchShotScoreHome, matchShotThreeScore, matchShotThreeScoreAway,
          matchShotThreeScoreHome, matchShotTowScore, matchShotTowScoreAway, matchShotTowScoreHome);
    }
    // getResourceName returns the full package:type/entry name, so a missing match_score_two is
    // reported with a name ending in id/match_score_two. The name is resolved through rootView's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no handling at call sites, and an incomplete layout
    // fails here at bind time rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
