/*
 * Wraps the detail-score item layout: a root ConstraintLayout with eleven children. Two of those
 * children are the RTextView and RView widget types from the ruffian library. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child by ID in a
 * fixed order and builds the holder only when all eleven are found. Otherwise bind throws a
 * NullPointerException naming the first missing ID. getRoot returns the root.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.talreria.common.R;

public final class ItemWordCupDetailScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the match_bg ID satisfies the lookup.
   */
  @NonNull
  public final View matchBg;

  @NonNull
  public final TextView matchCount;

  /**
   * Must be an RTextView in the layout. A plain TextView with this ID fails the cast in bind.
   */
  @NonNull
  public final RTextView matchDateGroup;

  @NonNull
  public final TextView matchEnterLose;

  @NonNull
  public final TextView matchPointScore;

  @NonNull
  public final TextView matchRankTag;

  /**
   * Must be an RView. Unlike matchBg and matchTopLine, a plain View here fails the cast in bind.
   */
  @NonNull
  public final RView matchRankTagBg;

  @NonNull
  public final ImageView matchTeamLogo;

  @NonNull
  public final TextView matchTeamName;

  @NonNull
  public final View matchTopLine;

  @NonNull
  public final TextView matchWinFlatLose;

  private ItemWordCupDetailScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View matchBg, @NonNull TextView matchCount, @NonNull RTextView matchDateGroup,
      @NonNull TextView matchEnterLose, @NonNull TextView matchPointScore,
      @NonNull TextView matchRankTag, @NonNull RView matchRankTagBg,
      @NonNull ImageView matchTeamLogo, @NonNull TextView matchTeamName, @NonNull View matchTopLine,
      @NonNull TextView matchWinFlatLose) {
    this.rootView = rootView;
    this.matchBg = matchBg;
    this.matchCount = matchCount;
    this.matchDateGroup = matchDateGroup;
    this.matchEnterLose = matchEnterLose;
    this.matchPointScore = matchPointScore;
    this.matchRankTag = matchRankTag;
    this.matchRankTagBg = matchRankTagBg;
    this.matchTeamLogo = matchTeamLogo;
    this.matchTeamName = matchTeamName;
    this.matchTopLine = matchTopLine;
    this.matchWinFlatLose = matchWinFlatLose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCupDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCupDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The root is added by hand below, only
    // when requested, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_word_cup_detail_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCupDetailScoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The eleven lookups follow field order, and the first null ends the block. For example, if
      // match_rank_tag and match_team_logo are both missing, match_rank_tag is reported because it
      // is checked sixth.
      id = R.id.match_bg;
      View matchBg = ViewBindings.findChildViewById(rootView, id);
      if (matchBg == null) {
        break missingId;
      }

      id = R.id.match_count;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      id = R.id.match_date_group;
      // The assignment casts the generic result to RTextView. A view of another type with this ID
      // throws ClassCastException instead of taking the missing-ID path.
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

      id = R.id.match_rank_tag;
      TextView matchRankTag = ViewBindings.findChildViewById(rootView, id);
      if (matchRankTag == null) {
        break missingId;
      }

      id = R.id.match_rank_tag_bg;
      // Same cast rule as above, here for RView.
      RView matchRankTagBg = ViewBindings.findChildViewById(rootView, id);
      if (matchRankTagBg == null) {
        break missingId;
      }

      id = R.id.match_team_logo;
      ImageView matchTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamLogo == null) {
        break missingId;
      }

      id = R.id.match_team_name;
      TextView matchTeamName = ViewBindings.findChildViewById(rootView, id);
      if (matchTeamName == null) {
        break missingId;
      }

      id = R.id.match_top_line;
      // As with matchBg, the View type accepts any view class carrying this ID.
      View matchTopLine = ViewBindings.findChildViewById(rootView, id);
      if (matchTopLine == null) {
        break missingId;
      }

      id = R.id.match_win_flat_lose;
      TextView matchWinFlatLose = ViewBindings.findChildViewById(rootView, id);
      if (matchWinFlatLose == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root cast throws when the root is
      // not a ConstraintLayout.
      return new ItemWordCupDetailScoreBinding((ConstraintLayout) rootView, matchBg, matchCount,
          matchDateGroup, matchEnterLose, matchPointScore, matchRankTag, matchRankTagBg,
          matchTeamLogo, matchTeamName, matchTopLine, matchWinFlatLose);
    }
    // id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
