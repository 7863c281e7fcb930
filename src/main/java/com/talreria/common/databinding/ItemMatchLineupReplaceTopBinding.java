/*
 * Binds item_match_lineup_replace_top, an RLinearLayout root with a logo ImageView and a name
 * TextView, to two public final fields. inflate produces the root and hands it to bind, which
 * resolves both children before calling the private constructor, so a returned binding never holds
 * a null field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemMatchLineupReplaceTopBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView matchLineupTeamLogo;

  @NonNull
  public final TextView matchLineupTeamName;

  private ItemMatchLineupReplaceTopBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView matchLineupTeamLogo, @NonNull TextView matchLineupTeamName) {
    this.rootView = rootView;
    this.matchLineupTeamLogo = matchLineupTeamLogo;
    this.matchLineupTeamName = matchLineupTeamName;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLineupReplaceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLineupReplaceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_match_lineup_replace_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLineupReplaceTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The logo is searched before the name, so if both are absent the exception names
    // match_lineup_team_logo.
    missingId: {
      id = R.id.match_lineup_team_logo;
      ImageView matchLineupTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_lineup_team_name;
      TextView matchLineupTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupTeamName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an RLinearLayout, after both
      // lookups have succeeded.
      return new ItemMatchLineupReplaceTopBinding((RLinearLayout) rootView, matchLineupTeamLogo,
          matchLineupTeamName);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
