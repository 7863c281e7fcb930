/*
 * Holds typed references to the root ConstraintLayout and five children of the
 * item_match_basketball_base_stats layout: two value texts, two progress bars and a title. Callers
 * can inflate the layout through either inflate overload, or pass a view they already have to
 * bind. Both paths end in bind, which finds each child by id and builds the instance only when all
 * five are present.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchBasketballBaseStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchStatsAwayValue;

  @NonNull
  public final TextView matchStatsHomeValue;

  @NonNull
  public final ProgressBar matchStatsProgressAway;

  @NonNull
  public final ProgressBar matchStatsProgressHome;

  @NonNull
  public final TextView matchStatsTitle;

  private ItemMatchBasketballBaseStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchStatsAwayValue, @NonNull TextView matchStatsHomeValue,
      @NonNull ProgressBar matchStatsProgressAway, @NonNull ProgressBar matchStatsProgressHome,
      @NonNull TextView matchStatsTitle) {
    this.rootView = rootView;
    this.matchStatsAwayValue = matchStatsAwayValue;
    this.matchStatsHomeValue = matchStatsHomeValue;
    this.matchStatsProgressAway = matchStatsProgressAway;
    this.matchStatsProgressHome = matchStatsProgressHome;
    this.matchStatsTitle = matchStatsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBasketballBaseStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater with no ViewGroup to build layout params from, so the
    // layout_ attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballBaseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and that root is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_match_basketball_base_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballBaseStatsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id it was
    // searching for.
    missingId: {
      id = R.id.match_stats_away_value;
      TextView matchStatsAwayValue = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayValue == null) {
        break missingId;
      }

      id = R.id.match_stats_home_value;
      TextView matchStatsHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeValue == null) {
        break missingId;
      }

      id = R.id.match_stats_progress_away;
      ProgressBar matchStatsProgressAway = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsProgressAway == null) {
        break missingId;
      }

      id = R.id.match_stats_progress_home;
      ProgressBar matchStatsProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsProgressHome == null) {
        break missingId;
      }

      id = R.id.match_stats_title;
      TextView matchStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ItemMatchBasketballBaseStatsBinding((ConstraintLayout) rootView,
          matchStatsAwayValue, matchStatsHomeValue, matchStatsProgressAway,
          matchStatsProgressHome, matchStatsTitle);
    }
    // For example, if match_stats_home_value is absent, the away lookup passes, id stays at
    // R.id.match_stats_home_value, and the message ends with its full resource name in the form
    // package:id/match_stats_home_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
