/*
 * Wraps an inflated item_basketball_competition_analysis_detail layout in an object holding a
 * title text, home and guest score texts and home and away progress bars under a LinearLayout
 * root. inflate creates the root and calls bind; bind looks up all five children by id and throws
 * naming the first missing one, so a partial object is never returned.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemBasketballCompetitionAnalysisDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar awayProgress;

  @NonNull
  public final TextView guestScore;

  @NonNull
  public final ProgressBar homeProgress;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView tvTitle;

  private ItemBasketballCompetitionAnalysisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar awayProgress, @NonNull TextView guestScore,
      @NonNull ProgressBar homeProgress, @NonNull TextView homeScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.awayProgress = awayProgress;
    this.guestScore = guestScore;
    this.homeProgress = homeProgress;
    this.homeScore = homeScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment is done below on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_basketball_competition_analysis_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballCompetitionAnalysisDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order (away progress, guest score, home progress, home score, title);
      // if home_score and tv_title are both absent, id is R.id.home_score at the break.
      id = R.id.away_progress;
      ProgressBar awayProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayProgress == null) {
        break missingId;
      }

      id = R.id.guest_score;
      TextView guestScore = ViewBindings.findChildViewById(rootView, id);
      if (guestScore == null) {
        break missingId;
      }

      id = R.id.home_progress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null here; the root cast throws ClassCastException if it is not
      // a LinearLayout.
      return new ItemBasketballCompetitionAnalysisDetailBinding((LinearLayout) rootView, awayProgress,
          guestScore, homeProgress, homeScore, tvTitle);
    }
    // getResourceName gives the id's resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
