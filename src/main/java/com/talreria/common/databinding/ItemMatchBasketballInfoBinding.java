/*
 * Binds the item_match_basketball_info layout, a ConstraintLayout with 23 required children. These
 * include team logos, names and scores for both sides, a score separator and total, status and
 * time texts, three RTextView labels, a Barrier, several image views and two RecyclerViews. bind
 * resolves every child by id in alphabetical id order and builds the binding only when none is
 * missing; the inflate overloads create the view first and then delegate to bind. All references
 * are final and cannot be reassigned after construction.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchBasketballInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id imageView, the only id here without the match_ prefix, which also makes it the
   * first id bind checks.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamScore;

  /**
   * A Barrier is a ConstraintLayout helper that positions other children and draws no content of
   * its own, but it is still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier matchBarrierRight;

  @NonNull
  public final ImageView matchBg;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamScore;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final ImageView matchInfoStar;

  /**
   * Declared as RTextView, a class from an external widget library, as are matchLineUp and
   * matchSchemeNum; the view under this id must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RTextView matchIntelligence;

  @NonNull
  public final RTextView matchLineUp;

  @NonNull
  public final ImageView matchLiveM;

  @NonNull
  public final TextView matchLiveMDes;

  /**
   * One of two RecyclerViews in this layout, the other being matchPartScore; this class only holds
   * references to them and configures neither.
   */
  @NonNull
  public final RecyclerView matchLives;

  @NonNull
  public final RecyclerView matchPartScore;

  @NonNull
  public final RTextView matchSchemeNum;

  @NonNull
  public final TextView matchScoreSpace;

  @NonNull
  public final TextView matchScoreTotal;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTimeWeek;

  /**
   * Takes 24 views by position, many of them TextViews, so swapping two arguments still compiles;
   * the parameter order, the field order and the argument order in bind all match.
   */
  private ItemMatchBasketballInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull TextView matchAwayTeamScore,
      @NonNull Barrier matchBarrierRight, @NonNull ImageView matchBg,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchHomeTeamScore, @NonNull TextView matchInfoName,
      @NonNull ImageView matchInfoStar, @NonNull RTextView matchIntelligence,
      @NonNull RTextView matchLineUp, @NonNull ImageView matchLiveM,
      @NonNull TextView matchLiveMDes, @NonNull RecyclerView matchLives,
      @NonNull RecyclerView matchPartScore, @NonNull RTextView matchSchemeNum,
      @NonNull TextView matchScoreSpace, @NonNull TextView matchScoreTotal,
      @NonNull TextView matchStatus, @NonNull TextView matchTime,
      @NonNull TextView matchTimeWeek) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchBarrierRight = matchBarrierRight;
    this.matchBg = matchBg;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchInfoName = matchInfoName;
    this.matchInfoStar = matchInfoStar;
    this.matchIntelligence = matchIntelligence;
    this.matchLineUp = matchLineUp;
    this.matchLiveM = matchLiveM;
    this.matchLiveMDes = matchLiveMDes;
    this.matchLives = matchLives;
    this.matchPartScore = matchPartScore;
    this.matchSchemeNum = matchSchemeNum;
    this.matchScoreSpace = matchScoreSpace;
    this.matchScoreTotal = matchScoreTotal;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchTimeWeek = matchTimeWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with false the inflater returns the new root
    // view, which bind needs, whereas attaching there would return the parent.
    View root = inflater.inflate(R.layout.item_match_basketball_info, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.imageView;
      // findChildViewById walks the root's children and their subtrees, so a view whose id matches
      // only the root itself is not found.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.match_barrier_right;
      Barrier matchBarrierRight = ViewBindings.findChildViewById(rootView, id);
      if (matchBarrierRight == null) {
        break missingId;
      }

      id = R.id.match_bg;
      ImageView matchBg = ViewBindings.findChildViewById(rootView, id);
      if (matchBg == null) {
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

      id = R.id.match_info_star;
      ImageView matchInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoStar == null) {
        break missingId;
      }

      id = R.id.match_intelligence;
      RTextView matchIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (matchIntelligence == null) {
        break missingId;
      }

      id = R.id.match_line_up;
      RTextView matchLineUp = ViewBindings.findChildViewById(rootView, id);
      if (matchLineUp == null) {
        break missingId;
      }

      id = R.id.match_live_m;
      ImageView matchLiveM = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveM == null) {
        break missingId;
      }

      id = R.id.match_live_m_des;
      TextView matchLiveMDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveMDes == null) {
        break missingId;
      }

      // Lookups run strictly in sequence and stop at the first failure, so later ids go unchecked
      // and only the first absent view in this order is reported.
      id = R.id.match_lives;
      RecyclerView matchLives = ViewBindings.findChildViewById(rootView, id);
      if (matchLives == null) {
        break missingId;
      }

      id = R.id.match_part_score;
      RecyclerView matchPartScore = ViewBindings.findChildViewById(rootView, id);
      if (matchPartScore == null) {
        break missingId;
      }

      id = R.id.match_scheme_num;
      RTextView matchSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchSchemeNum == null) {
        break missingId;
      }

      id = R.id.match_score_space;
      TextView matchScoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreSpace == null) {
        break missingId;
      }

      id = R.id.match_score_total;
      TextView matchScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreTotal == null) {
        break missingId;
      }

      id = R.id.match_status;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.match_time_week;
      TextView matchTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeWeek == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast assumes the caller passed the layout's
      // root ConstraintLayout, not a parent or a child of it.
      return new ItemMatchBasketballInfoBinding((ConstraintLayout) rootView, imageView,
          matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamScore, matchBarrierRight, matchBg,
          matchHomeTeamLogo, matchHomeTeamName, matchHomeTeamScore, matchInfoName, matchInfoStar,
          matchIntelligence, matchLineUp, matchLiveM, matchLiveMDes, matchLives, matchPartScore,
          matchSchemeNum, matchScoreSpace, matchScoreTotal, matchStatus, matchTime, matchTimeWeek);
    }
    // For example, a layout without match_part_score passes the 16 lookups before it and breaks
    // with id equal to R.id.match_part_score, so the exception reads Missing required view with
    // ID: followed by a name ending in id/match_part_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
