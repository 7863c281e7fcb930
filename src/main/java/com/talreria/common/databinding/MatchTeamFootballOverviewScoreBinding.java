/*
 * Binds a layout rooted in a ConstraintLayout with six TextViews and two RecyclerViews, one of
 * them held under the ID view_pager. inflate creates the root, using parent only for layout
 * parameters, and adds it to parent when asked. bind then looks up the eight children in a fixed
 * order and casts the root only once all are found. A bound instance just holds these references
 * for callers to fill.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * View binding for the {@code match_team_football_overview_score} layout.
 */
@SuppressWarnings("WeakerAccess")
public final class MatchTeamFootballOverviewScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both RecyclerView fields are plain RecyclerViews; viewPager's name follows its ID, not a
   * ViewPager class.
   */
  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final TextView matchCompName;

  @NonNull
  public final TextView matchOverviewDate;

  @NonNull
  public final TextView matchTeamAway;

  @NonNull
  public final TextView matchTeamHome;

  @NonNull
  public final TextView matchTeamScore;

  @NonNull
  public final TextView matchTypeTitle;

  @NonNull
  public final RecyclerView viewPager;

  private MatchTeamFootballOverviewScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indicator, @NonNull TextView matchCompName,
      @NonNull TextView matchOverviewDate, @NonNull TextView matchTeamAway,
      @NonNull TextView matchTeamHome, @NonNull TextView matchTeamScore,
      @NonNull TextView matchTypeTitle, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.matchCompName = matchCompName;
    this.matchOverviewDate = matchOverviewDate;
    this.matchTeamAway = matchTeamAway;
    this.matchTeamHome = matchTeamHome;
    this.matchTeamScore = matchTeamScore;
    this.matchTypeTitle = matchTypeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamFootballOverviewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no LayoutParams from a container
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamFootballOverviewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new ConstraintLayout; passing parent
    // still lets it derive LayoutParams from parent's type.
    View root = inflater.inflate(R.layout.match_team_football_overview_score, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation completes, so bind below receives the same root whether
      // or not it was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamFootballOverviewScoreBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order runs from indicator first to view_pager last. With several IDs missing, the
    // earliest one in this order is named in the exception.
    missingId: {
      id = R.id.indicator;
      RecyclerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.match_comp_name;
      TextView matchCompName = ViewBindings.findChildViewById(rootView, id);
      if (matchCompName == null) {
        break missingId;
      }

      id = R.id.match_overview_date;
      TextView matchOverviewDate = ViewBindings.findChildViewById(rootView, id);
      if (matchOverviewDate == null) {
        break missingId;
      }

      id = R.id.match_team_away;
      TextView matchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamAway == null) {
        break missingId;
      }

      id = R.id.match_team_home;
      TextView matchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamHome == null) {
        break missingId;
      }

      id = R.id.match_team_score;
      TextView matchTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamScore == null) {
        break missingId;
      }

      id = R.id.match_type_title;
      TextView matchTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTitle == null) {
        break missingId;
      }

      // Found by searching beneath the root like the other children. A view_pager ID on something
      // other than a RecyclerView throws ClassCastException at this assignment.
      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of another class passes every lookup and only then fails this cast with
      // ClassCastException.
      return new MatchTeamFootballOverviewScoreBinding((ConstraintLayout) rootView, indicator,
          matchCompName, matchOverviewDate, matchTeamAway, matchTeamHome, matchTeamScore,
          matchTypeTitle, viewPager);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
