/*
 * Wraps the item_match_appointment layout, a LinearLayout root with nineteen required children.
 * These are, for each team, views with add-score, logo, name, score and win ids, plus the match
 * info, live status, start and status texts, a LottieView, an RLinearLayout and a FrameLayout.
 * inflate creates the layout and passes the root to bind, and bind alone can wrap an already
 * inflated root. bind resolves all nineteen ids in a fixed order and only then builds the binding,
 * so no instance exists with a missing view. The first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemMatchAppointmentBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Away team views are declared before home team views, matching the order in which bind looks
   * them up and the constructor takes them.
   */
  @NonNull
  public final TextView matchAwayTeamAddScore;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamScore;

  @NonNull
  public final ImageView matchAwayTeamWin;

  @NonNull
  public final TextView matchHomeTeamAddScore;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamScore;

  @NonNull
  public final ImageView matchHomeTeamWin;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final TextView matchLiveStatus;

  /**
   * LottieView comes from com.talreria.common.widget. If this id belongs to another view type, its
   * lookup fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final LottieView matchLiveStatusAnim;

  /**
   * Every lookup in bind starts at the layout root, so this row and the views inside it are found
   * wherever they sit beneath that root.
   */
  @NonNull
  public final RLinearLayout matchLiveStatusRoot;

  @NonNull
  public final TextView matchStartDate;

  @NonNull
  public final TextView matchStartStatus;

  @NonNull
  public final TextView matchStartTime;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final FrameLayout matchTeamAddScore;

  /**
   * The constructor is private; bind is its only caller and passes the views in the same order as
   * the fields.
   */
  private ItemMatchAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchAwayTeamAddScore, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull TextView matchAwayTeamScore,
      @NonNull ImageView matchAwayTeamWin, @NonNull TextView matchHomeTeamAddScore,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchHomeTeamScore, @NonNull ImageView matchHomeTeamWin,
      @NonNull TextView matchInfoName, @NonNull TextView matchLiveStatus,
      @NonNull LottieView matchLiveStatusAnim, @NonNull RLinearLayout matchLiveStatusRoot,
      @NonNull TextView matchStartDate, @NonNull TextView matchStartStatus,
      @NonNull TextView matchStartTime, @NonNull TextView matchStatus,
      @NonNull FrameLayout matchTeamAddScore) {
    this.rootView = rootView;
    this.matchAwayTeamAddScore = matchAwayTeamAddScore;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchAwayTeamWin = matchAwayTeamWin;
    this.matchHomeTeamAddScore = matchHomeTeamAddScore;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchHomeTeamWin = matchHomeTeamWin;
    this.matchInfoName = matchInfoName;
    this.matchLiveStatus = matchLiveStatus;
    this.matchLiveStatusAnim = matchLiveStatusAnim;
    this.matchLiveStatusRoot = matchLiveStatusRoot;
    this.matchStartDate = matchStartDate;
    this.matchStartStatus = matchStartStatus;
    this.matchStartTime = matchStartTime;
    this.matchStatus = matchStatus;
    this.matchTeamAddScore = matchTeamAddScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view to attach to a parent or display.
    return rootView;
  }

  @NonNull
  public static ItemMatchAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent: the root gets no layout params generated
    // against a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater and attaching is done below, so the value returned is the
    // inflated item, not parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it names the failing view. For example,
    // with match_live_status_anim absent, the twelve earlier lookups succeed, id becomes
    // R.id.match_live_status_anim, the block is left, and none of the six later ids are searched.
    missingId: {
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

      id = R.id.match_away_team_win;
      ImageView matchAwayTeamWin = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamWin == null) {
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

      id = R.id.match_home_team_win;
      ImageView matchHomeTeamWin = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamWin == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_live_status;
      TextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.match_live_status_anim;
      LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.match_live_status_root;
      RLinearLayout matchLiveStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusRoot == null) {
        break missingId;
      }

      id = R.id.match_start_date;
      TextView matchStartDate = ViewBindings.findChildViewById(rootView, id);
      if (matchStartDate == null) {
        break missingId;
      }

      id = R.id.match_start_status;
      TextView matchStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStartStatus == null) {
        break missingId;
      }

      id = R.id.match_start_time;
      TextView matchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (matchStartTime == null) {
        break missingId;
      }

      id = R.id.match_status;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_team_add_score;
      FrameLayout matchTeamAddScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamAddScore == null) {
        break missingId;
      }

      // This is reached only once all nineteen views are non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemMatchAppointmentBinding((LinearLayout) rootView, matchAwayTeamAddScore,
          matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamScore, matchAwayTeamWin,
          matchHomeTeamAddScore, matchHomeTeamLogo, matchHomeTeamName, matchHomeTeamScore,
          matchHomeTeamWin, matchInfoName, matchLiveStatus, matchLiveStatusAnim, matchLiveStatusRoot,
          matchStartDate, matchStartStatus, matchStartTime, matchStatus, matchTeamAddScore);
    }
    // This runs after any break; the message carries the full resource name of the id stored
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
