/*
 * Holds typed references to ten views of the red_list_scheme_odds_rate_rjsfc layout, including a
 * RecyclerView and a plain View, so callers can fill them without repeated lookups. inflate adds
 * the layout into a given parent and binds that parent, while bind alone works on an existing
 * tree. Lookups run in a fixed order, and the first missing ID aborts with a NullPointerException
 * naming it. A returned binding therefore never holds a null view.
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

public final class RedListSchemeOddsRateRjsfcBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so any view class may carry this ID. Callers get no widget-specific
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View redListSchemeMatchBg;

  @NonNull
  public final ImageView redListSchemeMatchHitTag;

  @NonNull
  public final TextView redListSchemeMatchName;

  @NonNull
  public final TextView redListSchemeMatchNum;

  /**
   * The RecyclerView is only located here. Setting its layout manager and adapter is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView redListSchemeMatchRates;

  @NonNull
  public final TextView redListSchemeMatchStatus;

  @NonNull
  public final TextView redListSchemeMatchTeamAway;

  /**
   * Each team has a name view and a separate score view, so the two can be updated independently.
   */
  @NonNull
  public final TextView redListSchemeMatchTeamAwayScore;

  @NonNull
  public final TextView redListSchemeMatchTeamHome;

  @NonNull
  public final TextView redListSchemeMatchTeamHomeScore;

  /**
   * Private: instances come only from bind, after all ten lookups have succeeded.
   */
  private RedListSchemeOddsRateRjsfcBinding(@NonNull View rootView,
      @NonNull View redListSchemeMatchBg, @NonNull ImageView redListSchemeMatchHitTag,
      @NonNull TextView redListSchemeMatchName, @NonNull TextView redListSchemeMatchNum,
      @NonNull RecyclerView redListSchemeMatchRates,
      @NonNull TextView redListSchemeMatchStatus, @NonNull TextView redListSchemeMatchTeamAway,
      @NonNull TextView redListSchemeMatchTeamAwayScore,
      @NonNull TextView redListSchemeMatchTeamHome,
      @NonNull TextView redListSchemeMatchTeamHomeScore) {
    this.rootView = rootView;
    this.redListSchemeMatchBg = redListSchemeMatchBg;
    this.redListSchemeMatchHitTag = redListSchemeMatchHitTag;
    this.redListSchemeMatchName = redListSchemeMatchName;
    this.redListSchemeMatchNum = redListSchemeMatchNum;
    this.redListSchemeMatchRates = redListSchemeMatchRates;
    this.redListSchemeMatchStatus = redListSchemeMatchStatus;
    this.redListSchemeMatchTeamAway = redListSchemeMatchTeamAway;
    this.redListSchemeMatchTeamAwayScore = redListSchemeMatchTeamAwayScore;
    this.redListSchemeMatchTeamHome = redListSchemeMatchTeamHome;
    this.redListSchemeMatchTeamHomeScore = redListSchemeMatchTeamHomeScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedListSchemeOddsRateRjsfcBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the @NonNull annotation does not stop a null reaching this method at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflated views are added to parent, and the binding is then rooted
    // at parent itself.
    inflater.inflate(R.layout.red_list_scheme_odds_rate_rjsfc, parent);
    return bind(parent);
  }

  @NonNull
  public static RedListSchemeOddsRateRjsfcBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.red_list_scheme_match_bg;
      // The View type accepts any view class, so this lookup fails only when the ID is absent,
      // never on the cast.
      View redListSchemeMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchBg == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_hit_tag;
      ImageView redListSchemeMatchHitTag = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchHitTag == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_name;
      TextView redListSchemeMatchName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchName == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_num;
      TextView redListSchemeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchNum == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_rates;
      // Needs a RecyclerView or a subclass. Any other view class with this ID would cause a
      // ClassCastException at this assignment.
      RecyclerView redListSchemeMatchRates = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchRates == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_status;
      TextView redListSchemeMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchStatus == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_away;
      TextView redListSchemeMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamAway == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_away_score;
      TextView redListSchemeMatchTeamAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamAwayScore == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_home;
      TextView redListSchemeMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamHome == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_home_score;
      TextView redListSchemeMatchTeamHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamHomeScore == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so no argument is null.
      return new RedListSchemeOddsRateRjsfcBinding(rootView, redListSchemeMatchBg,
          redListSchemeMatchHitTag, redListSchemeMatchName, redListSchemeMatchNum,
          redListSchemeMatchRates, redListSchemeMatchStatus, redListSchemeMatchTeamAway,
          redListSchemeMatchTeamAwayScore, redListSchemeMatchTeamHome,
          redListSchemeMatchTeamHomeScore);
    }
    // Turns the failing numeric ID into its resource name. For example, a missing rates list gives
    // a message ending in id/red_list_scheme_match_rates.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: the first absent view ends it with this unchecked exception
    // instead of returning a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
