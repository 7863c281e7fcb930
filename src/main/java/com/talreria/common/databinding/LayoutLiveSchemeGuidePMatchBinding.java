/*
 * Binds the seven views of layout_live_scheme_guide_p_match, whose root must be a
 * ConstraintLayout. inflate creates a separate root view, optionally adds it to a parent, and
 * passes that new root to bind. bind looks up each required child and throws, naming the first
 * missing ID. getRoot returns the root typed as a ConstraintLayout.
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

public final class LayoutLiveSchemeGuidePMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redListMatchAwayTeamLogo;

  @NonNull
  public final TextView redListMatchAwayTeamName;

  @NonNull
  public final ImageView redListMatchHomeTeamLogo;

  @NonNull
  public final TextView redListMatchHomeTeamName;

  @NonNull
  public final TextView redListMatchName;

  @NonNull
  public final TextView redListMatchTime;

  @NonNull
  public final RTextView redListMatchType;

  private LayoutLiveSchemeGuidePMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redListMatchAwayTeamLogo, @NonNull TextView redListMatchAwayTeamName,
      @NonNull ImageView redListMatchHomeTeamLogo, @NonNull TextView redListMatchHomeTeamName,
      @NonNull TextView redListMatchName, @NonNull TextView redListMatchTime,
      @NonNull RTextView redListMatchType) {
    this.rootView = rootView;
    this.redListMatchAwayTeamLogo = redListMatchAwayTeamLogo;
    this.redListMatchAwayTeamName = redListMatchAwayTeamName;
    this.redListMatchHomeTeamLogo = redListMatchHomeTeamLogo;
    this.redListMatchHomeTeamName = redListMatchHomeTeamName;
    this.redListMatchName = redListMatchName;
    this.redListMatchTime = redListMatchTime;
    this.redListMatchType = redListMatchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root are not
   * applied and the caller must add the root itself.
   */
  @NonNull
  public static LayoutLiveSchemeGuidePMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutLiveSchemeGuidePMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and inflate returns the
    // layout's own root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_live_scheme_guide_p_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSchemeGuidePMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_list_match_away_team_logo;
      // ViewBindings.findChildViewById searches below the root for the ID and returns null when
      // nothing matches, which triggers the break.
      ImageView redListMatchAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.red_list_match_away_team_name;
      TextView redListMatchAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchAwayTeamName == null) {
        break missingId;
      }

      id = R.id.red_list_match_home_team_logo;
      ImageView redListMatchHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.red_list_match_home_team_name;
      TextView redListMatchHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchHomeTeamName == null) {
        break missingId;
      }

      id = R.id.red_list_match_name;
      TextView redListMatchName = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchName == null) {
        break missingId;
      }

      id = R.id.red_list_match_time;
      TextView redListMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchTime == null) {
        break missingId;
      }

      id = R.id.red_list_match_type;
      RTextView redListMatchType = ViewBindings.findChildViewById(rootView, id);
      if (redListMatchType == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other view type with
      // all seven IDs present throws ClassCastException here instead of the missing-view
      // exception.
      return new LayoutLiveSchemeGuidePMatchBinding((ConstraintLayout) rootView,
          redListMatchAwayTeamLogo, redListMatchAwayTeamName, redListMatchHomeTeamLogo,
          redListMatchHomeTeamName, redListMatchName, redListMatchTime, redListMatchType);
    }
    // After a break, id holds the last ID assigned, which is the one whose lookup failed; for a
    // missing away-team logo the name has the form package:id/red_list_match_away_team_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
