/*
 * Binds the five TextViews of the red_list_scheme_odds_rate_match layout to final fields, either
 * by inflating the layout into a parent or by calling bind on an existing tree. bind checks each
 * ID in order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * builds the instance.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class RedListSchemeOddsRateMatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView redListSchemeMatchName;

  /**
   * Home and away are separate views. Like every lookup here, they are checked in alphabetical
   * order of ID, so the away view is checked before the home view.
   */
  @NonNull
  public final TextView redListSchemeMatchTeamAway;

  @NonNull
  public final TextView redListSchemeMatchTeamHome;

  @NonNull
  public final TextView redListSchemeMatchTeamName;

  @NonNull
  public final TextView redListSchemeMatchTime;

  private RedListSchemeOddsRateMatchBinding(@NonNull View rootView,
      @NonNull TextView redListSchemeMatchName, @NonNull TextView redListSchemeMatchTeamAway,
      @NonNull TextView redListSchemeMatchTeamHome, @NonNull TextView redListSchemeMatchTeamName,
      @NonNull TextView redListSchemeMatchTime) {
    this.rootView = rootView;
    this.redListSchemeMatchName = redListSchemeMatchName;
    this.redListSchemeMatchTeamAway = redListSchemeMatchTeamAway;
    this.redListSchemeMatchTeamHome = redListSchemeMatchTeamHome;
    this.redListSchemeMatchTeamName = redListSchemeMatchTeamName;
    this.redListSchemeMatchTime = redListSchemeMatchTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedListSchemeOddsRateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, and parent then serves as the root passed to bind and
    // returned by getRoot.
    inflater.inflate(R.layout.red_list_scheme_odds_rate_match, parent);
    return bind(parent);
  }

  @NonNull
  public static RedListSchemeOddsRateMatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.red_list_scheme_match_name;
      // Returns null when no descendant has this ID, which triggers the break out of the block.
      TextView redListSchemeMatchName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchName == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_away;
      TextView redListSchemeMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamAway == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_home;
      TextView redListSchemeMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamHome == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_team_name;
      TextView redListSchemeMatchTeamName = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTeamName == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_match_time;
      TextView redListSchemeMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeMatchTime == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new RedListSchemeOddsRateMatchBinding(rootView, redListSchemeMatchName,
          redListSchemeMatchTeamAway, redListSchemeMatchTeamHome, redListSchemeMatchTeamName,
          redListSchemeMatchTime);
    }
    // Converts the numeric ID to its resource name for the message. For example, a missing time
    // view yields a message ending in id/red_list_scheme_match_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
