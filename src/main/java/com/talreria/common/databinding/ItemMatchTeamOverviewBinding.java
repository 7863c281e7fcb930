/*
 * Binds the item_match_team_overview layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each child by id and passes the results to the private
 * constructor. A binding object comes only from bind, so every public field refers to a view that
 * was actually found. The root is a ConstraintLayout that also serves as llRoot, and five
 * TextViews sit under it.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchTeamOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself for this field
   * instead of searching beneath it.
   */
  @NonNull
  public final ConstraintLayout llRoot;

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

  private ItemMatchTeamOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull TextView matchCompName,
      @NonNull TextView matchOverviewDate, @NonNull TextView matchTeamAway,
      @NonNull TextView matchTeamHome, @NonNull TextView matchTeamScore) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.matchCompName = matchCompName;
    this.matchOverviewDate = matchOverviewDate;
    this.matchTeamAway = matchTeamAway;
    this.matchTeamHome = matchTeamHome;
    this.matchTeamScore = matchTeamScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTeamOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, so
    // attributes on the layout's root element that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchTeamOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Passing false keeps
    // the inflater from attaching the root; attachment is done just below instead.
    View root = inflater.inflate(R.layout.item_match_team_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTeamOverviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    ConstraintLayout llRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run in field order, and the first null result leaves the block. Only the first
    // absent id is reported, even when several are absent.
    missingId: {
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

      return new ItemMatchTeamOverviewBinding((ConstraintLayout) rootView, llRoot, matchCompName,
          matchOverviewDate, matchTeamAway, matchTeamHome, matchTeamScore);
    }
    // Reached only through a break, with id still set to the lookup that returned null. Example:
    // if match_team_away is absent, the first two lookups succeed, id becomes
    // R.id.match_team_away, that lookup fails, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
