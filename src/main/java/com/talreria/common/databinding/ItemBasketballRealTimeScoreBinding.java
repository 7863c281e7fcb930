/*
 * Collects typed references to the twenty views of the basketball real-time score layout, a
 * LinearLayout holding score texts for each side, team names, logos and icons. A caller gets an
 * instance either from an inflate overload, which inflates the layout and hands its root to bind,
 * or by calling bind on a root it already has. bind looks every view up by id, stops at the first
 * one it cannot find and throws, and otherwise passes all twenty to the private constructor. The
 * resulting public fields are final and all non-null, so they can be read without checks for as
 * long as the binding is kept.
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

import com.talreria.common.R;

public final class ItemBasketballRealTimeScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guest1stScore;

  @NonNull
  public final TextView guest2ndScore;

  @NonNull
  public final TextView guest3rdScore;

  @NonNull
  public final TextView guest4thScore;

  @NonNull
  public final TextView guestCount;

  @NonNull
  public final TextView guestExtra;

  @NonNull
  public final ImageView guestTeamLogo;

  @NonNull
  public final TextView guestTeamName;

  @NonNull
  public final TextView home1stScore;

  @NonNull
  public final TextView home2ndScore;

  @NonNull
  public final TextView home3rdScore;

  @NonNull
  public final TextView home4thScore;

  @NonNull
  public final TextView homeCount;

  @NonNull
  public final TextView homeExtra;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final ImageView teamGuestIcon;

  @NonNull
  public final ImageView teamHomeIcon;

  @NonNull
  public final TextView teamHomeName;

  @NonNull
  public final TextView tvExtraTitle;

  @NonNull
  public final TextView tvScore;

  /**
   * Only bind calls this, after every view has been found, so none of the twenty arguments is
   * null.
   */
  private ItemBasketballRealTimeScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guest1stScore, @NonNull TextView guest2ndScore,
      @NonNull TextView guest3rdScore, @NonNull TextView guest4thScore,
      @NonNull TextView guestCount, @NonNull TextView guestExtra, @NonNull ImageView guestTeamLogo,
      @NonNull TextView guestTeamName, @NonNull TextView home1stScore, @NonNull TextView home2ndScore,
      @NonNull TextView home3rdScore, @NonNull TextView home4thScore, @NonNull TextView homeCount,
      @NonNull TextView homeExtra, @NonNull ImageView homeTeamLogo,
      @NonNull ImageView teamGuestIcon, @NonNull ImageView teamHomeIcon,
      @NonNull TextView teamHomeName, @NonNull TextView tvExtraTitle, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.guest1stScore = guest1stScore;
    this.guest2ndScore = guest2ndScore;
    this.guest3rdScore = guest3rdScore;
    this.guest4thScore = guest4thScore;
    this.guestCount = guestCount;
    this.guestExtra = guestExtra;
    this.guestTeamLogo = guestTeamLogo;
    this.guestTeamName = guestTeamName;
    this.home1stScore = home1stScore;
    this.home2ndScore = home2ndScore;
    this.home3rdScore = home3rdScore;
    this.home4thScore = home4thScore;
    this.homeCount = homeCount;
    this.homeExtra = homeExtra;
    this.homeTeamLogo = homeTeamLogo;
    this.teamGuestIcon = teamGuestIcon;
    this.teamHomeIcon = teamHomeIcon;
    this.teamHomeName = teamHomeName;
    this.tvExtraTitle = tvExtraTitle;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the root carries no layout params
   * from a parent until it is added to one.
   */
  @NonNull
  public static ItemBasketballRealTimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; a null
   * parent there throws NullPointerException.
   */
  @NonNull
  public static ItemBasketballRealTimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off even when a parent is given, so the call returns the layout
    // root itself. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_basketball_real_time_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBasketballRealTimeScoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block knows which one failed.
    int id;
    // The lookups run in alphabetical order of id name, from guest_1st_score to tv_score, and each
    // break leaves the block at once. If both home_extra and tv_score were missing, only
    // home_extra would be reported, since it is checked first.
    missingId: {
      id = R.id.guest_1st_score;
      TextView guest1stScore = ViewBindings.findChildViewById(rootView, id);
      if (guest1stScore == null) {
        break missingId;
      }

      id = R.id.guest_2nd_score;
      TextView guest2ndScore = ViewBindings.findChildViewById(rootView, id);
      if (guest2ndScore == null) {
        break missingId;
      }

      id = R.id.guest_3rd_score;
      TextView guest3rdScore = ViewBindings.findChildViewById(rootView, id);
      if (guest3rdScore == null) {
        break missingId;
      }

      id = R.id.guest_4th_score;
      TextView guest4thScore = ViewBindings.findChildViewById(rootView, id);
      if (guest4thScore == null) {
        break missingId;
      }

      id = R.id.guest_count;
      TextView guestCount = ViewBindings.findChildViewById(rootView, id);
      if (guestCount == null) {
        break missingId;
      }

      id = R.id.guest_extra;
      TextView guestExtra = ViewBindings.findChildViewById(rootView, id);
      if (guestExtra == null) {
        break missingId;
      }

      id = R.id.guest_team_logo;
      ImageView guestTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamLogo == null) {
        break missingId;
      }

      id = R.id.guest_team_name;
      TextView guestTeamName = ViewBindings.findChildViewById(rootView, id);
      if (guestTeamName == null) {
        break missingId;
      }

      id = R.id.home_1st_score;
      TextView home1stScore = ViewBindings.findChildViewById(rootView, id);
      if (home1stScore == null) {
        break missingId;
      }

      id = R.id.home_2nd_score;
      TextView home2ndScore = ViewBindings.findChildViewById(rootView, id);
      if (home2ndScore == null) {
        break missingId;
      }

      id = R.id.home_3rd_score;
      TextView home3rdScore = ViewBindings.findChildViewById(rootView, id);
      if (home3rdScore == null) {
        break missingId;
      }

      id = R.id.home_4th_score;
      TextView home4thScore = ViewBindings.findChildViewById(rootView, id);
      if (home4thScore == null) {
        break missingId;
      }

      id = R.id.home_count;
      TextView homeCount = ViewBindings.findChildViewById(rootView, id);
      if (homeCount == null) {
        break missingId;
      }

      id = R.id.home_extra;
      TextView homeExtra = ViewBindings.findChildViewById(rootView, id);
      if (homeExtra == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.team_guest_icon;
      ImageView teamGuestIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamGuestIcon == null) {
        break missingId;
      }

      id = R.id.team_home_icon;
      ImageView teamHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeIcon == null) {
        break missingId;
      }

      id = R.id.team_home_name;
      TextView teamHomeName = ViewBindings.findChildViewById(rootView, id);
      if (teamHomeName == null) {
        break missingId;
      }

      id = R.id.tv_extra_title;
      TextView tvExtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Only reached after all twenty checks pass. The cast fails with ClassCastException when
      // rootView is not a LinearLayout.
      return new ItemBasketballRealTimeScoreBinding((LinearLayout) rootView, guest1stScore,
          guest2ndScore, guest3rdScore, guest4thScore, guestCount, guestExtra, guestTeamLogo,
          guestTeamName, home1stScore, home2ndScore, home3rdScore, home4thScore, homeCount,
          homeExtra, homeTeamLogo, teamGuestIcon, teamHomeIcon, teamHomeName, tvExtraTitle, tvScore);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName yields
    // a name such as package:id/home_extra for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding, so the non-null fields are
    // never left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
