/*
 * Inflates or wraps the layout item_home_general_match and exposes seventeen of its descendant
 * views as typed final fields: three ImageView, ten TextView, two RTextView, one LottieView and
 * one DashedLineView. Both inflate overloads end in bind. bind looks up each view by id below the
 * given root and passes them all to the private constructor, so an instance exists only when every
 * view was found. A missing view stops binding with a NullPointerException that names the first
 * missing id, in the order bind checks them.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.widget.DashedLineView;
import com.talreria.common.widget.LottieView;

public final class ItemHomeGeneralMatchBinding implements ViewBinding {
  /**
   * The root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor to the view found under its matching
   * id, and is non-null once bind returns.
   */
  @NonNull
  public final ImageView matchAppointment;

  @NonNull
  public final TextView matchAwayTeamAddScore;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamScore;

  @NonNull
  public final TextView matchDay;

  @NonNull
  public final TextView matchHomeTeamAddScore;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamScore;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final LottieView matchLiveStatusAnim;

  @NonNull
  public final RTextView matchSchemeNum;

  @NonNull
  public final DashedLineView matchSpaceLine;

  @NonNull
  public final RTextView matchStatusDes;

  @NonNull
  public final TextView matchStatusSpaceScore;

  @NonNull
  public final TextView matchTime;

  /**
   * Private, so bind is the only way to get an instance; it stores the references unchecked
   * because bind has already rejected nulls.
   */
  private ItemHomeGeneralMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAppointment, @NonNull TextView matchAwayTeamAddScore,
      @NonNull ImageView matchAwayTeamLogo, @NonNull TextView matchAwayTeamName,
      @NonNull TextView matchAwayTeamScore, @NonNull TextView matchDay,
      @NonNull TextView matchHomeTeamAddScore, @NonNull ImageView matchHomeTeamLogo,
      @NonNull TextView matchHomeTeamName, @NonNull TextView matchHomeTeamScore,
      @NonNull TextView matchInfoName, @NonNull LottieView matchLiveStatusAnim,
      @NonNull RTextView matchSchemeNum, @NonNull DashedLineView matchSpaceLine,
      @NonNull RTextView matchStatusDes, @NonNull TextView matchStatusSpaceScore,
      @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.matchAppointment = matchAppointment;
    this.matchAwayTeamAddScore = matchAwayTeamAddScore;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchDay = matchDay;
    this.matchHomeTeamAddScore = matchHomeTeamAddScore;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchInfoName = matchInfoName;
    this.matchLiveStatusAnim = matchLiveStatusAnim;
    this.matchSchemeNum = matchSchemeNum;
    this.matchSpaceLine = matchSpaceLine;
    this.matchStatusDes = matchStatusDes;
    this.matchStatusSpaceScore = matchStatusSpaceScore;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the file are not resolved
   * against a container.
   */
  @NonNull
  public static ItemHomeGeneralMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only shapes layout parameters and addView does
   * the attaching; attachToParent true with a null parent throws NullPointerException at that
   * addView.
   */
  @NonNull
  public static ItemHomeGeneralMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_general_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGeneralMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the missing
    // view.
    int id;
    // Each failed lookup breaks out to the error path below, while success returns from inside, so
    // code after the block runs only on failure.
    missingId: {
      // findChildViewById searches the descendants of rootView but never rootView itself, and
      // returns null if rootView is not a ViewGroup; its result is cast to the local's type, so a
      // view of another class under this id throws ClassCastException.
      id = R.id.match_appointment;
      ImageView matchAppointment = ViewBindings.findChildViewById(rootView, id);
      if (matchAppointment == null) {
        break missingId;
      }

      id = R.id.match_away_team_add_score;
      TextView matchAwayTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamAddScore == null) {
        break missingId;
      }

      id = R.id.match_away_team_logo;
      ImageView matchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_away_team_name;
      TextView matchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.match_away_team_score;
      TextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if match_day and match_time were both missing, only
      // match_day is reported, since the first null ends the search.
      id = R.id.match_day;
      TextView matchDay = ViewBindings.findChildViewById(rootView, id);
      if (matchDay == null) {
        break missingId;
      }

      id = R.id.match_home_team_add_score;
      TextView matchHomeTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamAddScore == null) {
        break missingId;
      }

      id = R.id.match_home_team_logo;
      ImageView matchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_home_team_name;
      TextView matchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.match_home_team_score;
      TextView matchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_live_status_anim;
      LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.match_scheme_num;
      RTextView matchSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchSchemeNum == null) {
        break missingId;
      }

      id = R.id.match_space_line;
      DashedLineView matchSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (matchSpaceLine == null) {
        break missingId;
      }

      id = R.id.match_status_des;
      RTextView matchStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusDes == null) {
        break missingId;
      }

      id = R.id.match_status_space_score;
      TextView matchStatusSpaceScore = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusSpaceScore == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // still throws ClassCastException here.
      return new ItemHomeGeneralMatchBinding((ConstraintLayout) rootView, matchAppointment,
          matchAwayTeamAddScore, matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamScore, matchDay,
          matchHomeTeamAddScore, matchHomeTeamLogo, matchHomeTeamName, matchHomeTeamScore,
          matchInfoName, matchLiveStatusAnim, matchSchemeNum, matchSpaceLine, matchStatusDes,
          matchStatusSpaceScore, matchTime);
    }
    // Gives the failing id's full name, of the form package:id/match_day, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
