/*
 * Binds a layout rooted in a LinearLayout that holds a title TextView and a RecyclerView. Unlike
 * the merge bindings, inflate creates a separate root and optionally adds it to parent. bind
 * checks both children before casting the root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

/**
 * View binding for the {@code match_team_football_overview_points} layout.
 */
@SuppressWarnings("WeakerAccess")
public final class MatchTeamFootballOverviewPointsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root, so getRoot returns it without further
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchTypeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private MatchTeamFootballOverviewPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchTypeTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.matchTypeTitle = matchTypeTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTeamFootballOverviewPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until it is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTeamFootballOverviewPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the new root rather than parent. addView then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.match_team_football_overview_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTeamFootballOverviewPointsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.match_type_title;
      TextView matchTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported first; a root that is not
      // a LinearLayout ends in ClassCastException.
      return new MatchTeamFootballOverviewPointsBinding((LinearLayout) rootView, matchTypeTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
