/*
 * Wraps the detail-score-title item layout: a root ConstraintLayout with four TextViews and one
 * RTextView. These use the same IDs and types as five of the fields in
 * ItemWordCupDetailScoreBinding. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the five children in order and builds the holder only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing ID.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemWordCupDetailScoreTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchCount;

  /**
   * Must be an RTextView in this layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView matchDateGroup;

  @NonNull
  public final TextView matchEnterLose;

  @NonNull
  public final TextView matchPointScore;

  @NonNull
  public final TextView matchWinFlatLose;

  private ItemWordCupDetailScoreTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchCount, @NonNull RTextView matchDateGroup,
      @NonNull TextView matchEnterLose, @NonNull TextView matchPointScore,
      @NonNull TextView matchWinFlatLose) {
    this.rootView = rootView;
    this.matchCount = matchCount;
    this.matchDateGroup = matchDateGroup;
    this.matchEnterLose = matchEnterLose;
    this.matchPointScore = matchPointScore;
    this.matchWinFlatLose = matchWinFlatLose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupDetailScoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupDetailScoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the view returned is the layout's
    // own root. Adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.item_word_cup_detail_score_title, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupDetailScoreTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The five lookups run in field order, and the first failure wins. If match_count and
      // match_win_flat_lose are both missing, only match_count is reported.
      id = R.id.match_count;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      id = R.id.match_date_group;
      // The generic result is cast on assignment. A non-RTextView with this ID throws
      // ClassCastException rather than the missing-view error.
      RTextView matchDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchDateGroup == null) {
        break missingId;
      }

      id = R.id.match_enter_lose;
      TextView matchEnterLose = ViewBindings.findChildViewById(rootView, id);
      if (matchEnterLose == null) {
        break missingId;
      }

      id = R.id.match_point_score;
      TextView matchPointScore = ViewBindings.findChildViewById(rootView, id);
      if (matchPointScore == null) {
        break missingId;
      }

      id = R.id.match_win_flat_lose;
      TextView matchWinFlatLose = ViewBindings.findChildViewById(rootView, id);
      if (matchWinFlatLose == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemWordCupDetailScoreTitleBinding((ConstraintLayout) rootView, matchCount,
          matchDateGroup, matchEnterLose, matchPointScore, matchWinFlatLose);
    }
    // id holds the ID of the lookup that failed, because each assignment directly precedes its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
