/*
 * Binds the nine views of the match_basketball_member layout: home and away logo and name views, a
 * TableRecyclerView held as matchTeamMemberContent, a RecyclerView held as matchTeamMemberTitle,
 * and three tab background views. inflate attaches the layout to a given parent and binds that
 * parent. bind searches the descendants of an existing view in field order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding has no null
 * field.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
import com.talreria.common.R;
import com.talreria.common.widget.tableview.view.TableRecyclerView;

/**
 * MatchBasketballMemberLiveBinding declares the same fields and IDs but binds a different layout
 * resource; a field added here is not added there.
 */
public final class MatchBasketballMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView matchAwayLogo;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final ImageView matchHomeLogo;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TableRecyclerView matchTeamMemberContent;

  /**
   * Held as a plain View, so a view of any class with this ID binds, while the two side
   * backgrounds below must be RView instances.
   */
  @NonNull
  public final View matchTeamMemberTabBg;

  @NonNull
  public final RView matchTeamMemberTabBgAway;

  @NonNull
  public final RView matchTeamMemberTabBgHome;

  @NonNull
  public final RecyclerView matchTeamMemberTitle;

  /**
   * Only bind calls this, after every lookup has succeeded; several parameters share a type, so
   * the argument order there must match this list exactly.
   */
  private MatchBasketballMemberBinding(@NonNull View rootView,
      @NonNull ImageView matchAwayLogo, @NonNull TextView matchAwayName,
      @NonNull ImageView matchHomeLogo, @NonNull TextView matchHomeName,
      @NonNull TableRecyclerView matchTeamMemberContent, @NonNull View matchTeamMemberTabBg,
      @NonNull RView matchTeamMemberTabBgAway, @NonNull RView matchTeamMemberTabBgHome,
      @NonNull RecyclerView matchTeamMemberTitle) {
    this.rootView = rootView;
    this.matchAwayLogo = matchAwayLogo;
    this.matchAwayName = matchAwayName;
    this.matchHomeLogo = matchHomeLogo;
    this.matchHomeName = matchHomeName;
    this.matchTeamMemberContent = matchTeamMemberContent;
    this.matchTeamMemberTabBg = matchTeamMemberTabBg;
    this.matchTeamMemberTabBgAway = matchTeamMemberTabBgAway;
    this.matchTeamMemberTabBgHome = matchTeamMemberTabBgHome;
    this.matchTeamMemberTitle = matchTeamMemberTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBasketballMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_basketball_member, parent);
    // parent becomes the root because the two-argument inflate attached the layout's views to it;
    // getRoot therefore returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static MatchBasketballMemberBinding bind(@NonNull View rootView) {
    // Keeps the ID of the most recent lookup, which after a break is the one that failed.
    int id;
    missingId: {
      id = R.id.match_away_logo;
      ImageView matchAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayLogo == null) {
        break missingId;
      }

      id = R.id.match_away_name;
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      id = R.id.match_home_logo;
      ImageView matchHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeLogo == null) {
        break missingId;
      }

      id = R.id.match_home_name;
      TextView matchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeName == null) {
        break missingId;
      }

      id = R.id.match_team_member_content;
      // TableRecyclerView is a type from this codebase's own widget package; a view with this ID
      // of another class fails with a ClassCastException at this assignment.
      TableRecyclerView matchTeamMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamMemberContent == null) {
        break missingId;
      }

      id = R.id.match_team_member_tab_bg;
      View matchTeamMemberTabBg = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamMemberTabBg == null) {
        break missingId;
      }

      id = R.id.match_team_member_tab_bg_away;
      RView matchTeamMemberTabBgAway = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamMemberTabBgAway == null) {
        break missingId;
      }

      id = R.id.match_team_member_tab_bg_home;
      RView matchTeamMemberTabBgHome = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamMemberTabBgHome == null) {
        break missingId;
      }

      id = R.id.match_team_member_title;
      RecyclerView matchTeamMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamMemberTitle == null) {
        break missingId;
      }

      return new MatchBasketballMemberBinding(rootView, matchAwayLogo, matchAwayName, matchHomeLogo,
          matchHomeName, matchTeamMemberContent, matchTeamMemberTabBg, matchTeamMemberTabBgAway,
          matchTeamMemberTabBgHome, matchTeamMemberTitle);
    }
    // Resolved to a resource name only on failure, so the message shows package:id/name instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
