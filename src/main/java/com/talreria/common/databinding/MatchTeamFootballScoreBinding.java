/*
 * Binds a match statistics panel for a home team and an away team to typed view references: three
 * pie charts with home and away text readouts, team logos and names, icon and count pairs for
 * corner kicks and red and yellow cards, and two progress bars with their values. Callers either
 * use inflate, which inflates the panel straight into a given parent and then binds that parent,
 * or call bind on a view that already holds the panel. bind looks up all 33 child views in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * missing id.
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
 * Holds one final reference per view, so a binding stays tied to the view tree it was built from.
 */
public final class MatchTeamFootballScoreBinding implements ViewBinding {
  /**
   * The view that bind was given and that getRoot returns; after inflate this is the caller's
   * parent, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  /**
   * Each of the three pie charts is exposed together with a home and an away TextView, stored as
   * separate fields with Home and Away suffixes.
   */
  @NonNull
  public final PieChart matchAttackScore;

  @NonNull
  public final TextView matchAttackScoreAway;

  @NonNull
  public final TextView matchAttackScoreHome;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final PieChart matchControlScore;

  @NonNull
  public final TextView matchControlScoreAway;

  @NonNull
  public final TextView matchControlScoreHome;

  @NonNull
  public final PieChart matchDangerousAttackScore;

  @NonNull
  public final TextView matchDangerousAttackScoreAway;

  @NonNull
  public final TextView matchDangerousAttackScoreHome;

  /**
   * The event fields come in pairs of an ImageView icon and a TextView with the matching Value
   * suffix. There is one pair for each of corner kicks, red cards and yellow cards on each side,
   * twelve views in all.
   */
  @NonNull
  public final ImageView matchEventCornerKickAway;

  @NonNull
  public final TextView matchEventCornerKickAwayValue;

  @NonNull
  public final ImageView matchEventCornerKickHome;

  @NonNull
  public final TextView matchEventCornerKickHomeValue;

  @NonNull
  public final ImageView matchEventRedCardAway;

  @NonNull
  public final TextView matchEventRedCardAwayValue;

  @NonNull
  public final ImageView matchEventRedCardHome;

  @NonNull
  public final TextView matchEventRedCardHomeValue;

  @NonNull
  public final ImageView matchEventYellowCardAway;

  @NonNull
  public final TextView matchEventYellowCardAwayValue;

  @NonNull
  public final ImageView matchEventYellowCardHome;

  @NonNull
  public final TextView matchEventYellowCardHomeValue;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  /**
   * Each progress bar is grouped with a home and an away TextView; matchScoreShort and
   * matchScoreShortMiss are extra TextViews with no Home or Away counterpart.
   */
  @NonNull
  public final ProgressBar matchScoreMissProgress;

  @NonNull
  public final TextView matchScoreMissValueAway;

  @NonNull
  public final TextView matchScoreMissValueHome;

  @NonNull
  public final TextView matchScoreShort;

  @NonNull
  public final TextView matchScoreShortMiss;

  @NonNull
  public final ProgressBar matchScoreShortProgress;

  @NonNull
  public final TextView matchScoreShortValueAway;

  @NonNull
  public final TextView matchScoreShortValueHome;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already been checked for null. The parameters follow the same alphabetical order as the
   * lookups in bind. Many share the type TextView or ImageView, so swapping two of them would
   * still compile but would attach views to the wrong fields.
   */
  private MatchTeamFootballScoreBinding(@NonNull View rootView,
      @NonNull PieChart matchAttackScore, @NonNull TextView matchAttackScoreAway,
      @NonNull TextView matchAttackScoreHome, @NonNull ImageView matchAwayLogo,
      @NonNull TextView matchAwayName, @NonNull PieChart matchControlScore,
      @NonNull TextView matchControlScoreAway, @NonNull TextView matchControlScoreHome,
      @NonNull PieChart matchDangerousAttackScore,
      @NonNull TextView matchDangerousAttackScoreAway,
      @NonNull TextView matchDangerousAttackScoreHome,
      @NonNull ImageView matchEventCornerKickAway,
      @NonNull TextView matchEventCornerKickAwayValue,
      @NonNull ImageView matchEventCornerKickHome,
      @NonNull TextView matchEventCornerKickHomeValue, @NonNull ImageView matchEventRedCardAway,
      @NonNull TextView matchEventRedCardAwayValue, @NonNull ImageView matchEventRedCardHome,
      @NonNull TextView matchEventRedCardHomeValue, @NonNull ImageView matchEventYellowCardAway,
      @NonNull TextView matchEventYellowCardAwayValue,
      @NonNull ImageView matchEventYellowCardHome,
      @NonNull TextView matchEventYellowCardHomeValue, @NonNull ImageView matchHomeLogo,
      @NonNull TextView matchHomeName, @NonNull ProgressBar matchScoreMissProgress,
      @NonNull TextView matchScoreMissValueAway, @NonNull TextView matchScoreMissValueHome,
      @NonNull TextView matchScoreShort, @NonNull TextView matchScoreShortMiss,
      @NonNull ProgressBar matchScoreShortProgress, @NonNull TextView matchScoreShortValueAway,
      @NonNull TextView matchScoreShortValueHome) {
    // Plain assignments with no checks of their own; the constructor relies on bind having
    // resolved each view.
    this.rootView = rootView;
    this.matchAttackScore = matchAttackScore;
    this.matchAttackScoreAway = matchAttackScoreAway;
    this.matchAttackScoreHome = matchAttackScoreHome;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchControlScore = matchControlScore;
    this.matchControlScoreAway = matchControlScoreAway;
    this.matchControlScoreHome = matchControlScoreHome;
    this.matchDangerousAttackScore = matchDangerousAttackScore;
    this.matchDangerousAttackScoreAway = matchDangerousAttackScoreAway;
    this.matchDangerousAttackScoreHome = matchDangerousAttackScoreHome;
    this.matchEventCornerKickAway = matchEventCornerKickAway;
    this.matchEventCornerKickAwayValue = matchEventCornerKickAwayValue;
    this.matchEventCornerKickHome = matchEventCornerKickHome;
    this.matchEventCornerKickHomeValue = matchEventCornerKickHomeValue;
    this.matchEventRedCardAway = matchEventRedCardAway;
    this.matchEventRedCardAwayValue = matchEventRedCardAwayValue;
    this.matchEventRedCardHome = matchEventRedCardHome;
    this.matchEventRedCardHomeValue = matchEventRedCardHomeValue;
    this.matchEventYellowCardAway = matchEventYellowCardAway;
    this.matchEventYellowCardAwayValue = matchEventYellowCardAwayValue;
    this.matchEventYellowCardHome = matchEventYellowCardHome;
    this.matchEventYellowCardHomeValue = matchEventYellowCardHomeValue;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchScoreMissProgress = matchScoreMissProgress;
    this.matchScoreMissValueAway = matchScoreMissValueAway;
    this.matchScoreMissValueHome = matchScoreMissValueHome;
    this.matchScoreShort = matchScoreShort;
    this.matchScoreShortMiss = matchScoreShortMiss;
    this.matchScoreShortProgress = matchScoreShortProgress;
    this.matchScoreShortValueAway = matchScoreShortValueAway;
    this.matchScoreShortValueHome = matchScoreShortValueHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored view itself rather than any child, so for a binding made by inflate the
    // result is the parent that was passed in.
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the content is always added to the given parent, which
   * therefore must be non-null.
   */
  @NonNull
  public static MatchTeamFootballScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail here with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. The returned view is ignored because the lookups below search parent directly.
    inflater.inflate(R.layout.match_team_football_score, parent);
    // Binding the parent means every required id is searched for across the parent's whole
    // subtree, which includes the newly inflated views.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all 33 required ids; the root itself is not cast, so
   * it may be any View type. It either returns a complete binding or throws, never a partly filled
   * one.
   */
  @NonNull
  public static MatchTeamFootballScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves the failing id in place. For
      // example, if match_away_logo is absent, the first three lookups succeed, id then holds
      // R.id.match_away_logo, and the message after the block names that view.
      id = R.id.match_attack_score;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its result is cast to the declared type, so a view with the right id but a
      // different class fails with ClassCastException rather than taking the missing-view path.
      PieChart matchAttackScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAttackScore == null) {
        break missingId;
      }

      id = R.id.match_attack_score_away;
      TextView matchAttackScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchAttackScoreAway == null) {
        break missingId;
      }

      id = R.id.match_attack_score_home;
      TextView matchAttackScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchAttackScoreHome == null) {
        break missingId;
      }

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

      id = R.id.match_control_score;
      PieChart matchControlScore = ViewBindings.findChildViewById(rootView, id);
      if (matchControlScore == null) {
        break missingId;
      }

      id = R.id.match_control_score_away;
      TextView matchControlScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchControlScoreAway == null) {
        break missingId;
      }

      id = R.id.match_control_score_home;
      TextView matchControlScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchControlScoreHome == null) {
        break missingId;
      }

      // The third chart and its two readouts go through the same null checks. The order of these
      // blocks only decides which missing id is reported when several are absent.
      id = R.id.match_dangerous_attack_score;
      PieChart matchDangerousAttackScore = ViewBindings.findChildViewById(rootView, id);
      if (matchDangerousAttackScore == null) {
        break missingId;
      }

      id = R.id.match_dangerous_attack_score_away;
      TextView matchDangerousAttackScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchDangerousAttackScoreAway == null) {
        break missingId;
      }

      id = R.id.match_dangerous_attack_score_home;
      TextView matchDangerousAttackScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchDangerousAttackScoreHome == null) {
        break missingId;
      }

      // The twelve event lookups run in alphabetical order of id, so for each event type the away
      // icon and its value are checked before the home pair.
      id = R.id.match_event_corner_kick_away;
      ImageView matchEventCornerKickAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventCornerKickAway == null) {
        break missingId;
      }

      id = R.id.match_event_corner_kick_away_value;
      TextView matchEventCornerKickAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventCornerKickAwayValue == null) {
        break missingId;
      }

      id = R.id.match_event_corner_kick_home;
      ImageView matchEventCornerKickHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventCornerKickHome == null) {
        break missingId;
      }

      id = R.id.match_event_corner_kick_home_value;
      TextView matchEventCornerKickHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventCornerKickHomeValue == null) {
        break missingId;
      }

      id = R.id.match_event_red_card_away;
      ImageView matchEventRedCardAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventRedCardAway == null) {
        break missingId;
      }

      id = R.id.match_event_red_card_away_value;
      TextView matchEventRedCardAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventRedCardAwayValue == null) {
        break missingId;
      }

      id = R.id.match_event_red_card_home;
      ImageView matchEventRedCardHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventRedCardHome == null) {
        break missingId;
      }

      id = R.id.match_event_red_card_home_value;
      TextView matchEventRedCardHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventRedCardHomeValue == null) {
        break missingId;
      }

      id = R.id.match_event_yellow_card_away;
      ImageView matchEventYellowCardAway = ViewBindings.findChildViewById(rootView, id);
      if (matchEventYellowCardAway == null) {
        break missingId;
      }

      id = R.id.match_event_yellow_card_away_value;
      TextView matchEventYellowCardAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventYellowCardAwayValue == null) {
        break missingId;
      }

      id = R.id.match_event_yellow_card_home;
      ImageView matchEventYellowCardHome = ViewBindings.findChildViewById(rootView, id);
      if (matchEventYellowCardHome == null) {
        break missingId;
      }

      id = R.id.match_event_yellow_card_home_value;
      TextView matchEventYellowCardHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchEventYellowCardHomeValue == null) {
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

      // From here the lookups cover the two progress groups, and each of them must also succeed
      // before the constructor is reached.
      id = R.id.match_score_miss_progress;
      ProgressBar matchScoreMissProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreMissProgress == null) {
        break missingId;
      }

      id = R.id.match_score_miss_value_away;
      TextView matchScoreMissValueAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreMissValueAway == null) {
        break missingId;
      }

      id = R.id.match_score_miss_value_home;
      TextView matchScoreMissValueHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreMissValueHome == null) {
        break missingId;
      }

      id = R.id.match_score_short;
      TextView matchScoreShort = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreShort == null) {
        break missingId;
      }

      id = R.id.match_score_short_miss;
      TextView matchScoreShortMiss = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreShortMiss == null) {
        break missingId;
      }

      id = R.id.match_score_short_progress;
      ProgressBar matchScoreShortProgress = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreShortProgress == null) {
        break missingId;
      }

      id = R.id.match_score_short_value_away;
      TextView matchScoreShortValueAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreShortValueAway == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all 33 local references are non-null.
      id = R.id.match_score_short_value_home;
      TextView matchScoreShortValueHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreShortValueHome == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's parameter order, which is the same order the
      // lookups ran in.
      return new MatchTeamFootballScoreBinding(rootView, matchAttackScore, matchAttackScoreAway,
          matchAttackScoreHome, matchAwayLogo, matchAwayName, matchControlScore,
          matchControlScoreAway, matchControlScoreHome, matchDangerousAttackScore,
          matchDangerousAttackScoreAway, matchDangerousAttackScoreHome, matchEventCornerKickAway,
          matchEventCornerKickAwayValue, matchEventCornerKickHome, matchEventCornerKickHomeValue,
          matchEventRedCardAway, matchEventRedCardAwayValue, matchEventRedCardHome,
          matchEventRedCardHomeValue, matchEventYellowCardAway, matchEventYellowCardAwayValue,
          matchEventYellowCardHome, matchEventYellowCardHomeValue, matchHomeLogo, matchHomeName,
          matchScoreMissProgress, matchScoreMissValueAway, matchScoreMissValueHome,
          matchScoreShort, matchScoreShortMiss, matchScoreShortProgress, matchScoreShortValueAway,
          matchScoreShortValueHome);
    }
    // getResourceName turns the numeric id into its package:type/entry text so the message is
    // readable. id is always assigned here, because the only ways out of the block besides the
    // return are breaks taken right after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not declare it, and the
    // failure surfaces wherever the binding is first requested.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
