/*
 * Binds item_match_live_event_away to seven public final fields: two ImageViews, three TextViews,
 * a plain View and the FrameLayout root itself. Callers use inflate, which passes the inflated
 * root to bind. bind runs six child lookups and one root cast, then calls the private constructor.
 * matchLiveEventRoot and getRoot return the same FrameLayout.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchLiveEventAwayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuestGoal;

  @NonNull
  public final TextView matchLiveEventDes;

  @NonNull
  public final ImageView matchLiveEventIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View matchLiveEventLine;

  @NonNull
  public final FrameLayout matchLiveEventRoot;

  @NonNull
  public final TextView matchLiveEventScore;

  @NonNull
  public final TextView matchLiveEventTime;

  private ItemMatchLiveEventAwayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuestGoal, @NonNull TextView matchLiveEventDes,
      @NonNull ImageView matchLiveEventIcon, @NonNull View matchLiveEventLine,
      @NonNull FrameLayout matchLiveEventRoot, @NonNull TextView matchLiveEventScore,
      @NonNull TextView matchLiveEventTime) {
    this.rootView = rootView;
    this.ivGuestGoal = ivGuestGoal;
    this.matchLiveEventDes = matchLiveEventDes;
    this.matchLiveEventIcon = matchLiveEventIcon;
    this.matchLiveEventLine = matchLiveEventLine;
    this.matchLiveEventRoot = matchLiveEventRoot;
    this.matchLiveEventScore = matchLiveEventScore;
    this.matchLiveEventTime = matchLiveEventTime;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchLiveEventAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchLiveEventAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps attachToRoot false, so parent only supplies layout params. The addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_match_live_event_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchLiveEventAwayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Searches run in field order: iv_guest_goal, des, icon, line, then score and time. The first
    // null leaves the block with id holding that view's id. For example, a missing
    // match_live_event_icon is reported even when score and time are missing as well.
    missingId: {
      id = R.id.iv_guest_goal;
      ImageView ivGuestGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestGoal == null) {
        break missingId;
      }

      id = R.id.match_live_event_des;
      TextView matchLiveEventDes = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventDes == null) {
        break missingId;
      }

      id = R.id.match_live_event_icon;
      ImageView matchLiveEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventIcon == null) {
        break missingId;
      }

      id = R.id.match_live_event_line;
      View matchLiveEventLine = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventLine == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a FrameLayout throws
      // ClassCastException here, once the first four children are found and before score and time
      // are checked. The root is not searched for by id because its own view is used.
      FrameLayout matchLiveEventRoot = (FrameLayout) rootView;

      id = R.id.match_live_event_score;
      TextView matchLiveEventScore = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventScore == null) {
        break missingId;
      }

      id = R.id.match_live_event_time;
      TextView matchLiveEventTime = ViewBindings.findChildViewById(rootView, id);
      if (matchLiveEventTime == null) {
        break missingId;
      }

      return new ItemMatchLiveEventAwayBinding((FrameLayout) rootView, ivGuestGoal,
          matchLiveEventDes, matchLiveEventIcon, matchLiveEventLine, matchLiveEventRoot,
          matchLiveEventScore, matchLiveEventTime);
    }
    // Only reached through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
