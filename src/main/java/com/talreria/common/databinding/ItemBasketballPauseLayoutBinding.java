/*
 * Gives typed, non-null access to the twelve child views of the basketball pause layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and then call bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves each child by id in
 * a fixed order and calls the private constructor only after all twelve lookups have succeeded, so
 * no instance ever holds a null view. A single missing child makes bind throw a
 * NullPointerException naming that id rather than return a partial binding.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;

public final class ItemBasketballPauseLayoutBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, whose return type is RelativeLayout, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guestPenaltyScore;

  @NonNull
  public final TextView guestPenaltyShotRate;

  @NonNull
  public final TextView homePenaltyScore;

  @NonNull
  public final TextView homePenaltyShotRate;

  @NonNull
  public final RLinearLayout llGuestPause;

  @NonNull
  public final RLinearLayout llHomePause;

  @NonNull
  public final ProgressBar scorePenaltyAwayProgress;

  @NonNull
  public final ProgressBar scorePenaltyHomeProgress;

  @NonNull
  public final ProgressBar scorePenaltyShotAwayProgress;

  @NonNull
  public final ProgressBar scorePenaltyShotHomeProgress;

  @NonNull
  public final TextView tvGuestPause;

  @NonNull
  public final TextView tvHomePause;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor itself only stores them.
   */
  private ItemBasketballPauseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guestPenaltyScore, @NonNull TextView guestPenaltyShotRate,
      @NonNull TextView homePenaltyScore, @NonNull TextView homePenaltyShotRate,
      @NonNull RLinearLayout llGuestPause, @NonNull RLinearLayout llHomePause,
      @NonNull ProgressBar scorePenaltyAwayProgress, @NonNull ProgressBar scorePenaltyHomeProgress,
      @NonNull ProgressBar scorePenaltyShotAwayProgress,
      @NonNull ProgressBar scorePenaltyShotHomeProgress, @NonNull TextView tvGuestPause,
      @NonNull TextView tvHomePause) {
    this.rootView = rootView;
    this.guestPenaltyScore = guestPenaltyScore;
    this.guestPenaltyShotRate = guestPenaltyShotRate;
    this.homePenaltyScore = homePenaltyScore;
    this.homePenaltyShotRate = homePenaltyShotRate;
    this.llGuestPause = llGuestPause;
    this.llHomePause = llHomePause;
    this.scorePenaltyAwayProgress = scorePenaltyAwayProgress;
    this.scorePenaltyHomeProgress = scorePenaltyHomeProgress;
    this.scorePenaltyShotAwayProgress = scorePenaltyShotAwayProgress;
    this.scorePenaltyShotHomeProgress = scorePenaltyShotHomeProgress;
    this.tvGuestPause = tvGuestPause;
    this.tvHomePause = tvHomePause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and nothing is attached.
   */
  @NonNull
  public static ItemBasketballPauseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, a non-null parent is still handed to the inflater so the root receives layout params
   * that fit that parent.
   */
  @NonNull
  public static ItemBasketballPauseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent instead of the layout root. Attaching by hand below keeps root pointing at the
    // inflated layout that bind expects.
    View root = inflater.inflate(R.layout.item_basketball_pause_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballPauseLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id after a break.
    int id;
    // Every null check below breaks out of this block, skipping the remaining lookups and the
    // return. Only the first missing id is reported, so when two views are absent the second shows
    // up only after the first is present.
    missingId: {
      id = R.id.guest_penalty_score;
      TextView guestPenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (guestPenaltyScore == null) {
        break missingId;
      }

      id = R.id.guest_penalty_shot_rate;
      TextView guestPenaltyShotRate = ViewBindings.findChildViewById(rootView, id);
      if (guestPenaltyShotRate == null) {
        break missingId;
      }

      id = R.id.home_penalty_score;
      TextView homePenaltyScore = ViewBindings.findChildViewById(rootView, id);
      if (homePenaltyScore == null) {
        break missingId;
      }

      id = R.id.home_penalty_shot_rate;
      TextView homePenaltyShotRate = ViewBindings.findChildViewById(rootView, id);
      if (homePenaltyShotRate == null) {
        break missingId;
      }

      id = R.id.ll_guest_pause;
      RLinearLayout llGuestPause = ViewBindings.findChildViewById(rootView, id);
      if (llGuestPause == null) {
        break missingId;
      }

      id = R.id.ll_home_pause;
      RLinearLayout llHomePause = ViewBindings.findChildViewById(rootView, id);
      if (llHomePause == null) {
        break missingId;
      }

      id = R.id.score_penalty_away_progress;
      ProgressBar scorePenaltyAwayProgress = ViewBindings.findChildViewById(rootView, id);
      if (scorePenaltyAwayProgress == null) {
        break missingId;
      }

      id = R.id.score_penalty_home_progress;
      ProgressBar scorePenaltyHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (scorePenaltyHomeProgress == null) {
        break missingId;
      }

      id = R.id.score_penalty_shot_away_progress;
      ProgressBar scorePenaltyShotAwayProgress = ViewBindings.findChildViewById(rootView, id);
      if (scorePenaltyShotAwayProgress == null) {
        break missingId;
      }

      id = R.id.score_penalty_shot_home_progress;
      ProgressBar scorePenaltyShotHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (scorePenaltyShotHomeProgress == null) {
        break missingId;
      }

      id = R.id.tv_guest_pause;
      TextView tvGuestPause = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPause == null) {
        break missingId;
      }

      id = R.id.tv_home_pause;
      TextView tvHomePause = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePause == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemBasketballPauseLayoutBinding((RelativeLayout) rootView, guestPenaltyScore,
          guestPenaltyShotRate, homePenaltyScore, homePenaltyShotRate, llGuestPause, llHomePause,
          scorePenaltyAwayProgress, scorePenaltyHomeProgress, scorePenaltyShotAwayProgress,
          scorePenaltyShotHomeProgress, tvGuestPause, tvHomePause);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/tv_home_pause, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
