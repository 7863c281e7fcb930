/*
 * Gives typed access to the basketball live-match header layout: two team sides, each with a
 * score, logo, name and tag, plus text views for the current part, overall score and total score,
 * all under a ConstraintLayout root. inflate inflates item_match_detail_live_header_basketball and
 * hands the root to bind, which resolves each child by id in a fixed order. bind either builds the
 * binding or throws, naming the first id it could not find. The root is exposed twice, through
 * getRoot and through the matchDetailHeaderRoot field.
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

import com.talreria.common.R;

public final class ItemMatchDetailLiveHeaderBasketballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchAwayScore;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamTag;

  @NonNull
  public final TextView matchCurrentPart;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout matchDetailHeaderRoot;

  @NonNull
  public final TextView matchHomeScore;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamTag;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView matchTotalScore;

  private ItemMatchDetailLiveHeaderBasketballBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchAwayScore, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull TextView matchAwayTeamTag,
      @NonNull TextView matchCurrentPart, @NonNull ConstraintLayout matchDetailHeaderRoot,
      @NonNull TextView matchHomeScore, @NonNull ImageView matchHomeTeamLogo,
      @NonNull TextView matchHomeTeamName, @NonNull TextView matchHomeTeamTag,
      @NonNull TextView matchScore, @NonNull TextView matchTotalScore) {
    this.rootView = rootView;
    this.matchAwayScore = matchAwayScore;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamTag = matchAwayTeamTag;
    this.matchCurrentPart = matchCurrentPart;
    this.matchDetailHeaderRoot = matchDetailHeaderRoot;
    this.matchHomeScore = matchHomeScore;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamTag = matchHomeTeamTag;
    this.matchScore = matchScore;
    this.matchTotalScore = matchTotalScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailLiveHeaderBasketballBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout_ attributes take effect only once a caller adds the view somewhere with
    // suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailLiveHeaderBasketballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header root rather than parent;
    // attaching is done by addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_match_detail_live_header_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailLiveHeaderBasketballBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run away side first, then current part, then home side, then the two overall scores.
    // If, for example, both match_away_team_name and match_home_score are absent, the exception
    // names match_away_team_name because its check runs first.
    missingId: {
      id = R.id.match_away_score;
      TextView matchAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayScore == null) {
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

      id = R.id.match_away_team_tag;
      TextView matchAwayTeamTag = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamTag == null) {
        break missingId;
      }

      id = R.id.match_current_part;
      TextView matchCurrentPart = ViewBindings.findChildViewById(rootView, id);
      if (matchCurrentPart == null) {
        break missingId;
      }

      // This field is the root view itself, cast rather than looked up, so it cannot be missing
      // and needs no null check; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout matchDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.match_home_score;
      TextView matchHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeScore == null) {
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

      id = R.id.match_home_team_tag;
      TextView matchHomeTeamTag = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamTag == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.match_total_score;
      TextView matchTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTotalScore == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both casts succeed or fail together and
      // getRoot returns the same object as matchDetailHeaderRoot.
      return new ItemMatchDetailLiveHeaderBasketballBinding((ConstraintLayout) rootView,
          matchAwayScore, matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamTag, matchCurrentPart,
          matchDetailHeaderRoot, matchHomeScore, matchHomeTeamLogo, matchHomeTeamName,
          matchHomeTeamTag, matchScore, matchTotalScore);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
