/*
 * Binds the nine child views of the item_red_list_expert_detail_notice layout, whose root is an
 * RConstraintLayout, to typed final fields. Both inflate methods inflate the layout and then call
 * bind, which can also be given an existing view directly. bind looks up each id in a fixed order
 * and builds the object only once all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemRedListExpertDetailNoticeBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; bind casts it to RConstraintLayout, so any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Like the other public views, set once in the constructor and never null, because bind builds
   * the object only after every lookup succeeded.
   */
  @NonNull
  public final RTextView matchAppointment;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final TextView matchDay;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final RTextView matchStatusDes;

  @NonNull
  public final TextView matchTime;

  private ItemRedListExpertDetailNoticeBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView matchAppointment, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull TextView matchDay,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchInfoName, @NonNull RTextView matchStatusDes,
      @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.matchAppointment = matchAppointment;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchDay = matchDay;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchInfoName = matchInfoName;
    this.matchStatusDes = matchStatusDes;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListExpertDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root and give it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListExpertDetailNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create parent-typed LayoutParams
    // without attaching; attaching happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_red_list_expert_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When the root was attached first, a failure in bind leaves it already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRedListExpertDetailNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the view that was missing.
      id = R.id.match_appointment;
      RTextView matchAppointment = ViewBindings.findChildViewById(rootView, id);
      if (matchAppointment == null) {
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

      id = R.id.match_day;
      TextView matchDay = ViewBindings.findChildViewById(rootView, id);
      if (matchDay == null) {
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

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_status_des;
      RTextView matchStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (matchStatusDes == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        // Example: with only match_time absent, the first eight lookups succeed, this break leaves
        // id equal to R.id.match_time and the message names that id.
        break missingId;
      }

      // Several views share a type, so swapping two of them here would still compile but put them
      // in the wrong fields.
      return new ItemRedListExpertDetailNoticeBinding((RConstraintLayout) rootView, matchAppointment,
          matchAwayTeamLogo, matchAwayTeamName, matchDay, matchHomeTeamLogo, matchHomeTeamName,
          matchInfoName, matchStatusDes, matchTime);
    }
    // Only reachable through a break; getResourceName gives the full resource name of the missing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
