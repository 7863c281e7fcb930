/*
 * Inflates or wraps the item_live_notice_match_info layout and keeps direct references to its ten
 * child views, so callers need no further lookups. Both inflate overloads end in bind. bind finds
 * each child by id under the root and builds the object through the private constructor. It checks
 * the views in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name, so a returned binding always has all ten references set.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemLiveNoticeMatchInfoBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and is reached only through getRoot, which returns it typed
   * as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final TextView matchLiveStatus;

  @NonNull
  public final LottieView matchLiveStatusAnim;

  @NonNull
  public final RLinearLayout matchLiveStatusRoot;

  @NonNull
  public final TextView matchStartStatus;

  @NonNull
  public final TextView matchStartTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ItemLiveNoticeMatchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView matchAwayTeamLogo, @NonNull TextView matchAwayTeamName,
      @NonNull ImageView matchHomeTeamLogo, @NonNull TextView matchHomeTeamName,
      @NonNull TextView matchInfoName, @NonNull TextView matchLiveStatus,
      @NonNull LottieView matchLiveStatusAnim, @NonNull RLinearLayout matchLiveStatusRoot,
      @NonNull TextView matchStartStatus, @NonNull TextView matchStartTime) {
    this.rootView = rootView;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchInfoName = matchInfoName;
    this.matchLiveStatus = matchLiveStatus;
    this.matchLiveStatusAnim = matchLiveStatusAnim;
    this.matchLiveStatusRoot = matchLiveStatusRoot;
    this.matchStartStatus = matchStartStatus;
    this.matchStartTime = matchStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemLiveNoticeMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params. Attaching is
    // done separately below so that bind receives the layout's own root; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_live_notice_match_info, parent, false);
    // If attachToParent is true, parent must be non-null, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeMatchInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. On a break,
    // id holds the id of the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the
      // sequence is reported. For example, if match_live_status and match_start_time were both
      // absent, the message names match_live_status.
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

      id = R.id.match_live_status;
      TextView matchLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatus == null) {
        break missingId;
      }

      id = R.id.match_live_status_anim;
      LottieView matchLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.match_live_status_root;
      RLinearLayout matchLiveStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveStatusRoot == null) {
        break missingId;
      }

      id = R.id.match_start_status;
      TextView matchStartStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStartStatus == null) {
        break missingId;
      }

      id = R.id.match_start_time;
      TextView matchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (matchStartTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if bind is
      // given a root that is not a LinearLayout.
      return new ItemLiveNoticeMatchInfoBinding((LinearLayout) rootView, matchAwayTeamLogo,
          matchAwayTeamName, matchHomeTeamLogo, matchHomeTeamName, matchInfoName, matchLiveStatus,
          matchLiveStatusAnim, matchLiveStatusRoot, matchStartStatus, matchStartTime);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // text names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
