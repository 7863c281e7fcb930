/*
 * Binds the item_match_basketball_season_point_content layout, a LinearLayout root with seven
 * required text views for type, rank, rate, goal and match figures. The view comes either from one
 * of the inflate overloads or from the caller through bind. bind checks the seven ids in turn and
 * constructs the binding only when all of them are present.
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

public final class ItemMatchBasketballSeasonPointContentBinding implements ViewBinding {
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
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvType;

  /**
   * All seven children are TextViews, so the compiler cannot catch two swapped arguments; the
   * parameter order matches the field order and the call in bind.
   */
  private ItemMatchBasketballSeasonPointContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoalDetail, @NonNull TextView tvGoalNum, @NonNull TextView tvMatchCount,
      @NonNull TextView tvMatchDetail, @NonNull TextView tvRank, @NonNull TextView tvRate,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvGoalDetail = tvGoalDetail;
    this.tvGoalNum = tvGoalNum;
    this.tvMatchCount = tvMatchCount;
    this.tvMatchDetail = tvMatchDetail;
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
  public static ItemMatchBasketballSeasonPointContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBasketballSeasonPointContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_basketball_season_point_content, parent, false);
    // Attaching needs a non-null parent; with this flag set, a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBasketballSeasonPointContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and break on the first null, leaving id set for the message after
    // the block.
    missingId: {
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

      // Only reached when all seven views were found, so every public field of the result is
      // non-null.
      return new ItemMatchBasketballSeasonPointContentBinding((LinearLayout) rootView, tvGoalDetail,
          tvGoalNum, tvMatchCount, tvMatchDetail, tvRank, tvRate, tvType);
    }
    // For instance, a layout missing tv_rate breaks after five successful lookups with id equal to
    // R.id.tv_rate, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
