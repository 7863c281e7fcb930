/*
 * Wraps the detail-match-title item layout: a root ConstraintLayout with five TextViews. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves the five
 * children by ID, one after another, and returns a holder only when all are present. If any child
 * is absent, bind throws a NullPointerException naming the first missing resource. getRoot exposes
 * the root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemWordCupDetailMatchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchAwayName;

  @NonNull
  public final TextView matchDateTime;

  @NonNull
  public final TextView matchHomeName;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView matchStageGroup;

  private ItemWordCupDetailMatchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchAwayName, @NonNull TextView matchDateTime,
      @NonNull TextView matchHomeName, @NonNull TextView matchScore,
      @NonNull TextView matchStageGroup) {
    this.rootView = rootView;
    this.matchAwayName = matchAwayName;
    this.matchDateTime = matchDateTime;
    this.matchHomeName = matchHomeName;
    this.matchScore = matchScore;
    this.matchStageGroup = matchStageGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupDetailMatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupDetailMatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching happens in the next step,
    // so the view returned here is the layout's own root.
    View root = inflater.inflate(R.layout.item_word_cup_detail_match_title, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupDetailMatchTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The five lookups run in field order, and the first failure decides the message. If
      // match_home_name and match_stage_group are both absent, only match_home_name is reported.
      id = R.id.match_away_name;
      // A view with this ID that is not a TextView fails the assignment's cast with
      // ClassCastException rather than the missing-view error.
      TextView matchAwayName = ViewBindings.findChildViewById(rootView, id);
      if (matchAwayName == null) {
        break missingId;
      }

      id = R.id.match_date_time;
      TextView matchDateTime = ViewBindings.findChildViewById(rootView, id);
      if (matchDateTime == null) {
        break missingId;
      }

      id = R.id.match_home_name;
      TextView matchHomeName = ViewBindings.findChildViewById(rootView, id);
      if (matchHomeName == null) {
        break missingId;
      }

      id = R.id.match_score;
      TextView matchScore = ViewBindings.findChildViewById(rootView, id);
      if (matchScore == null) {
        break missingId;
      }

      id = R.id.match_stage_group;
      TextView matchStageGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchStageGroup == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ItemWordCupDetailMatchTitleBinding((ConstraintLayout) rootView, matchAwayName,
          matchDateTime, matchHomeName, matchScore, matchStageGroup);
    }
    // id holds the ID of the failed lookup, because each assignment comes directly before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
