/*
 * Wraps an inflated item_user_booking layout so callers reach its sixteen required child views
 * through final fields instead of repeated findViewById calls. Callers either use one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up the child ids in a fixed order and builds the instance through the private
 * constructor only when every one is found. The first id that cannot be found aborts with a
 * NullPointerException naming it. The object holds no state beyond these view references.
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
import com.talreria.common.widget.AnimationImageView;
import com.talreria.common.widget.LottieView;

public final class ItemUserBookingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RConstraintLayout, so the layout root must be that type; a
   * root of another type fails with ClassCastException, and only after all sixteen children were
   * found.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final AnimationImageView anchorAvatar;

  @NonNull
  public final RTextView anchorLiveStatus;

  @NonNull
  public final LottieView anchorLiveStatusAnim;

  @NonNull
  public final TextView anchorNickname;

  @NonNull
  public final RTextView matchAppointment;

  @NonNull
  public final ImageView matchAwayTeamLogo;

  @NonNull
  public final TextView matchAwayTeamName;

  @NonNull
  public final RTextView matchAwayTeamScore;

  @NonNull
  public final TextView matchDay;

  @NonNull
  public final ImageView matchHomeTeamLogo;

  @NonNull
  public final TextView matchHomeTeamName;

  @NonNull
  public final RTextView matchHomeTeamScore;

  @NonNull
  public final TextView matchInfoName;

  @NonNull
  public final ImageView matchLogo;

  @NonNull
  public final TextView matchTime;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View userBookingSpaceLine;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null; the constructor just stores them.
   */
  private ItemUserBookingBinding(@NonNull RConstraintLayout rootView,
      @NonNull AnimationImageView anchorAvatar, @NonNull RTextView anchorLiveStatus,
      @NonNull LottieView anchorLiveStatusAnim, @NonNull TextView anchorNickname,
      @NonNull RTextView matchAppointment, @NonNull ImageView matchAwayTeamLogo,
      @NonNull TextView matchAwayTeamName, @NonNull RTextView matchAwayTeamScore,
      @NonNull TextView matchDay, @NonNull ImageView matchHomeTeamLogo,
      @NonNull TextView matchHomeTeamName, @NonNull RTextView matchHomeTeamScore,
      @NonNull TextView matchInfoName, @NonNull ImageView matchLogo, @NonNull TextView matchTime,
      @NonNull View userBookingSpaceLine) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.anchorLiveStatus = anchorLiveStatus;
    this.anchorLiveStatusAnim = anchorLiveStatusAnim;
    this.anchorNickname = anchorNickname;
    this.matchAppointment = matchAppointment;
    this.matchAwayTeamLogo = matchAwayTeamLogo;
    this.matchAwayTeamName = matchAwayTeamName;
    this.matchAwayTeamScore = matchAwayTeamScore;
    this.matchDay = matchDay;
    this.matchHomeTeamLogo = matchHomeTeamLogo;
    this.matchHomeTeamName = matchHomeTeamName;
    this.matchHomeTeamScore = matchHomeTeamScore;
    this.matchInfoName = matchInfoName;
    this.matchLogo = matchLogo;
    this.matchTime = matchTime;
    this.userBookingSpaceLine = userBookingSpaceLine;
  }

  /**
   * Returns the same view bind received, which is the inflated layout root; when attachToParent
   * was true it is already a child of parent.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params,
   * so the caller must set them or add the view to a container.
   */
  @NonNull
  public static ItemUserBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it, and makes inflate return the layout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_user_booking, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added after inflation so
    // that bind still receives the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so the exception names the first one absent; with both
   * match_day and match_time missing, the message reports match_day. findChildViewById returns
   * null for an id not found under rootView, and that null is what triggers the break.
   */
  @NonNull
  public static ItemUserBookingBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.anchor_avatar;
      AnimationImageView anchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatar == null) {
        break missingId;
      }

      id = R.id.anchor_live_status;
      RTextView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.anchor_live_status_anim;
      LottieView anchorLiveStatusAnim = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatusAnim == null) {
        break missingId;
      }

      id = R.id.anchor_nickname;
      TextView anchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (anchorNickname == null) {
        break missingId;
      }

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

      id = R.id.match_away_team_score;
      RTextView matchAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayTeamScore == null) {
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

      id = R.id.match_home_team_score;
      RTextView matchHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.match_info_name;
      TextView matchInfoName = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoName == null) {
        break missingId;
      }

      id = R.id.match_logo;
      ImageView matchLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchLogo == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.user_booking_space_line;
      View userBookingSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (userBookingSpaceLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new ItemUserBookingBinding((RConstraintLayout) rootView, anchorAvatar,
          anchorLiveStatus, anchorLiveStatusAnim, anchorNickname, matchAppointment,
          matchAwayTeamLogo, matchAwayTeamName, matchAwayTeamScore, matchDay, matchHomeTeamLogo,
          matchHomeTeamName, matchHomeTeamScore, matchInfoName, matchLogo, matchTime,
          userBookingSpaceLine);
    }
    // id still holds the id whose lookup failed, because each step assigns it before searching;
    // getResourceName turns it into a readable name of the form package:id/anchor_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails at bind time, not later when the
    // null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
