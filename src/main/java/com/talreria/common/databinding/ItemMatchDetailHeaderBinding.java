/*
 * Binds the views of the general match-detail header layout, item_match_detail_header, to typed
 * fields. The inflate overloads build the tree, and bind looks up fifteen children by id, takes
 * the root itself as matchDetailHeaderRoot, and passes everything to the private constructor. Its
 * field set differs from the basketball and football bindings. It has separate home and away score
 * and tag views, a nested ConstraintLayout and a FrameLayout container, and none of their
 * live-status or RecyclerView fields. Any absent id makes bind throw a NullPointerException that
 * names it, so every field of an instance is non-null.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemMatchDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as matchDetailHeaderRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchAwayTeamTag;

  @NonNull
  public final TextView matchCurrentPart;

  /**
   * A second ConstraintLayout, found by id inside the root. It is distinct from
   * matchDetailHeaderRoot, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout matchDetailHeaderContent;

  @NonNull
  public final ConstraintLayout matchDetailHeaderRoot;

  /**
   * Held as a plain FrameLayout. Nothing in this class adds children to it or changes it.
   */
  @NonNull
  public final FrameLayout matchDetailLiveContainer;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchHomeTeamTag;

  @NonNull
  public final RTextView matchM;

  @NonNull
  public final TextView matchScoreAway;

  @NonNull
  public final TextView matchScoreHome;

  @NonNull
  public final TextView matchScoreVs;

  @NonNull
  public final TextView matchTotalScore;

  @NonNull
  public final RTextView matchVideo;

  /**
   * Private, so instances come only from bind, and only after all fifteen lookups have succeeded.
   */
  private ItemMatchDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchAwayTeamLogo, @NonNull TextView matchAwayTeamName,
      @NonNull TextView matchAwayTeamTag, @NonNull TextView matchCurrentPart,
      @NonNull ConstraintLayout matchDetailHeaderContent,
      @NonNull ConstraintLayout matchDetailHeaderRoot,
      @NonNull FrameLayout matchDetailLiveContainer, @NonNull ImageView matchHomeTeamLogo,
      @NonNull TextView matchHomeTeamName, @NonNull TextView matchHomeTeamTag,
      @NonNull RTextView matchM, @NonNull TextView matchScoreAway, @NonNull TextView matchScoreHome,
      @NonNull TextView matchScoreVs, @NonNull TextView matchTotalScore,
      @NonNull RTextView matchVideo) {
    this.rootView = rootView;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamTag = matchAwayTeamTag;
    this.matchCurrentPart = matchCurrentPart;
    this.matchDetailHeaderContent = matchDetailHeaderContent;
    this.matchDetailHeaderRoot = matchDetailHeaderRoot;
    this.matchDetailLiveContainer = matchDetailLiveContainer;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamTag = matchHomeTeamTag;
    this.matchM = matchM;
    this.matchScoreAway = matchScoreAway;
    this.matchScoreHome = matchScoreHome;
    this.matchScoreVs = matchScoreVs;
    this.matchTotalScore = matchTotalScore;
    this.matchVideo = matchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ItemMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // container without attaching it. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_match_detail_header, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout whose descendants carry all fifteen ids. A root
   * of another class fails the cast below with ClassCastException.
   */
  @NonNull
  public static ItemMatchDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If match_m and match_video are both missing, the message names
      // match_m.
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

      id = R.id.match_detail_header_content;
      ConstraintLayout matchDetailHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailHeaderContent == null) {
        break missingId;
      }

      // Assigns no id, so id still holds match_detail_header_content, which was found just above.
      // A failed cast here throws ClassCastException rather than reaching the missing-view
      // message.
      ConstraintLayout matchDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.match_detail_live_container;
      FrameLayout matchDetailLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailLiveContainer == null) {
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

      id = R.id.match_m;
      // If a view with this id exists but is not an RTextView, the implicit generic cast throws
      // ClassCastException instead of taking the missing-view path.
      RTextView matchM = ViewBindings.findChildViewById(rootView, id);
      if (matchM == null) {
        break missingId;
      }

      id = R.id.match_score_away;
      TextView matchScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreAway == null) {
        break missingId;
      }

      id = R.id.match_score_home;
      TextView matchScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreHome == null) {
        break missingId;
      }

      id = R.id.match_score_vs;
      TextView matchScoreVs = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreVs == null) {
        break missingId;
      }

      id = R.id.match_total_score;
      TextView matchTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTotalScore == null) {
        break missingId;
      }

      id = R.id.match_video;
      RTextView matchVideo = ViewBindings.findChildViewById(rootView, id);
      if (matchVideo == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as matchDetailHeaderRoot, so both fields
      // refer to one view.
      return new ItemMatchDetailHeaderBinding((ConstraintLayout) rootView, matchAwayTeamLogo,
          matchAwayTeamName, matchAwayTeamTag, matchCurrentPart, matchDetailHeaderContent,
          matchDetailHeaderRoot, matchDetailLiveContainer, matchHomeTeamLogo, matchHomeTeamName,
          matchHomeTeamTag, matchM, matchScoreAway, matchScoreHome, matchScoreVs, matchTotalScore,
          matchVideo);
    }
    // Only a break reaches this point, so id is the first lookup that returned null. It is turned
    // into a name of the form package:id/match_score_vs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind declare no throws clause and the failure
    // propagates to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
