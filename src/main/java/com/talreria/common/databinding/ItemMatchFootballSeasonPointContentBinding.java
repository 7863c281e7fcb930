/*
 * Inflates the item_match_football_season_point_content layout, or wraps a view already inflated
 * from it, and holds its eight TextViews next to a LinearLayout root. Both inflate overloads hand
 * the new root to bind, which is the sole caller of the private constructor. bind checks the ids
 * in order and throws on the first one absent, so an instance either has every field set or does
 * not exist.
 */
package com.talreria.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talreria.common.R;

public final class ItemMatchFootballSeasonPointContentBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, typed as LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoalDetail;

  @NonNull
  public final TextView tvGoalNum;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvMatchDetail;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind constructs instances, and it passes a non-null value for every argument; the
   * constructor itself checks nothing.
   */
  private ItemMatchFootballSeasonPointContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoalDetail, @NonNull TextView tvGoalNum, @NonNull TextView tvMatchCount,
      @NonNull TextView tvMatchDetail, @NonNull TextView tvPoint, @NonNull TextView tvRank,
      @NonNull TextView tvRate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvGoalDetail = tvGoalDetail;
    this.tvGoalNum = tvGoalNum;
    this.tvMatchCount = tvMatchCount;
    this.tvMatchDetail = tvMatchDetail;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchFootballSeasonPointContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchFootballSeasonPointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not parent; the attach
    // flag is applied by hand on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_football_season_point_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchFootballSeasonPointContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and keeps its id for the error message.
    int id;
    // Eight lookups run from tv_goal_detail to tv_type; if tv_rank and tv_rate are both absent,
    // the break happens at tv_rank and only that name reaches the error message.
    missingId: {
      // Setting id first means a break always leaves it naming the lookup that just failed.
      id = R.id.tv_goal_detail;
      TextView tvGoalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDetail == null) {
        break missingId;
      }

      id = R.id.tv_goal_num;
      TextView tvGoalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalNum == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_match_detail;
      TextView tvMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetail == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the root of the layout to be a
      // LinearLayout, otherwise it throws ClassCastException rather than the missing-view error.
      return new ItemMatchFootballSeasonPointContentBinding((LinearLayout) rootView, tvGoalDetail,
          tvGoalNum, tvMatchCount, tvMatchDetail, tvPoint, tvRank, tvRate, tvType);
    }
    // getResourceName converts the numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
