/*
 * Inflates the item_match_football_info layout, or wraps a view already inflated from it, and
 * exposes 24 of its child views as public final fields alongside a ConstraintLayout root. Both
 * inflate overloads end in bind, and bind is the only place that calls the private constructor, so
 * every instance has passed its null checks. bind looks up each child id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. After construction
 * no field changes, so callers can read the references directly without further lookups or null
 * checks.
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

/**
 * A binding holds only references into the one view tree it was built from, so a view inflated
 * again needs its own call to bind or inflate.
 */
public final class ItemMatchFootballInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete layout so getRoot can return it without a cast; it is
   * the same object that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView matchAwayRedCard;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final RTextView matchAwayYellowCard;

  @NonNull
  public final Barrier matchBarrierRight;

  @NonNull
  public final ImageView matchBg;

  @NonNull
  public final TextView matchExtraHalfScore;

  @NonNull
  public final RTextView matchHomeRedCard;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final RTextView matchHomeYellowCard;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final ImageView matchInfoStar;

  @NonNull
  public final RTextView matchIntelligence;

  @NonNull
  public final RTextView matchLineUp;

  @NonNull
  public final ImageView matchLiveM;

  @NonNull
  public final TextView matchLiveMDes;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is attached by this
   * class, so callers set those before it can show items.
   */
  @NonNull
  public final RecyclerView matchLives;

  @NonNull
  public final RTextView matchSchemeNum;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchTimeWeek;

  @NonNull
  public final TextView matchVs;

  /**
   * Private so that bind is the only way in; it performs no checks of its own and relies on bind
   * having rejected every null lookup before calling it.
   */
  private ItemMatchFootballInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView matchAwayRedCard, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull RTextView matchAwayYellowCard,
      @NonNull Barrier matchBarrierRight, @NonNull ImageView matchBg,
      @NonNull TextView matchExtraHalfScore, @NonNull RTextView matchHomeRedCard,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull RTextView matchHomeYellowCard, @NonNull TextView matchInfoName,
      @NonNull ImageView matchInfoStar, @NonNull RTextView matchIntelligence,
      @NonNull RTextView matchLineUp, @NonNull ImageView matchLiveM,
      @NonNull TextView matchLiveMDes, @NonNull RecyclerView matchLives,
      @NonNull RTextView matchSchemeNum, @NonNull TextView matchScore,
      @NonNull TextView matchStatus, @NonNull TextView matchTime, @NonNull TextView matchTimeWeek,
      @NonNull TextView matchVs) {
    this.rootView = rootView;
    this.matchAwayRedCard = matchAwayRedCard;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayYellowCard = matchAwayYellowCard;
    this.matchBarrierRight = matchBarrierRight;
    this.matchBg = matchBg;
    this.matchExtraHalfScore = matchExtraHalfScore;
    this.matchHomeRedCard = matchHomeRedCard;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeYellowCard = matchHomeYellowCard;
    this.matchInfoName = matchInfoName;
    this.matchInfoStar = matchInfoStar;
    this.matchIntelligence = matchIntelligence;
    this.matchLineUp = matchLineUp;
    this.matchLiveM = matchLiveM;
    this.matchLiveMDes = matchLiveMDes;
    this.matchLives = matchLives;
    this.matchSchemeNum = matchSchemeNum;
    this.matchScore = matchScore;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchTimeWeek = matchTimeWeek;
    this.matchVs = matchVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, or the freshly inflated root, and never the parent given to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ItemMatchFootballInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the root, so its layout_
    // attributes from XML are dropped until some later parent assigns its own params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it; with
   * false it is only used to derive the root's LayoutParams.
   */
  @NonNull
  public static ItemMatchFootballInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_match_football_info, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, which does not matter to the lookups
      // since they only search below root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it only searches the given tree. Lookups run in field-name order,
   * so if both match_score and match_vs are absent the error names match_score, the earlier one,
   * and match_vs is never checked.
   */
  @NonNull
  public static ItemMatchFootballInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    // Any break leaves this block past the return and falls through to the throw below, with id
    // still holding the id whose lookup just failed.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it names exactly the
      // view that was not found.
      id = R.id.match_away_red_card;
      // findChildViewById yields null when no view under rootView carries this id; if a view of an
      // incompatible class carries it, the assignment to RTextView throws ClassCastException
      // instead of breaking.
      RTextView matchAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayRedCard == null) {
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

      id = R.id.match_away_yellow_card;
      RTextView matchAwayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayYellowCard == null) {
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

      id = R.id.match_extra_half_score;
      TextView matchExtraHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (matchExtraHalfScore == null) {
        break missingId;
      }

      id = R.id.match_home_red_card;
      RTextView matchHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeRedCard == null) {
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

      id = R.id.match_home_yellow_card;
      RTextView matchHomeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeYellowCard == null) {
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

      id = R.id.match_lives;
      RecyclerView matchLives = ViewBindings.findChildViewById(rootView, id);
      if (matchLives == null) {
        break missingId;
      }

      id = R.id.match_scheme_num;
      RTextView matchSchemeNum = ViewBindings.findChildViewById(rootView, id);
      if (matchSchemeNum == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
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

      id = R.id.match_vs;
      TextView matchVs = ViewBindings.findChildViewById(rootView, id);
      if (matchVs == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ItemMatchFootballInfoBinding((ConstraintLayout) rootView, matchAwayRedCard,
          matchAwayTeamLogo, matchAwayTeamName, matchAwayYellowCard, matchBarrierRight, matchBg,
          matchExtraHalfScore, matchHomeRedCard, matchHomeTeamLogo, matchHomeTeamName,
          matchHomeYellowCard, matchInfoName, matchInfoStar, matchIntelligence, matchLineUp,
          matchLiveM, matchLiveMDes, matchLives, matchSchemeNum, matchScore, matchStatus, matchTime,
          matchTimeWeek, matchVs);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching other exception types will not
    // intercept a layout that lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
