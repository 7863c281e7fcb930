/*
 * Binds the expert ranking row to ten typed fields: nine children found by id, plus the layout
 * root itself. inflate builds the tree detached and hands its root to bind. bind walks the ids in
 * a fixed order, stops at the first missing child and throws with that child's resource name, or
 * else builds the binding. The root is stored twice, as rootView for getRoot and as
 * redListExpertRankRoot, so both refer to one ConstraintLayout and a change made through either
 * shows on the same view.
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
import com.talreria.common.R;
import com.talreria.common.widget.LottieView;

public final class ItemRedListRankExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView redListExpertAvatar;

  @NonNull
  public final RTextView redListExpertHistory;

  @NonNull
  public final TextView redListExpertLastProfit;

  @NonNull
  public final TextView redListExpertName;

  @NonNull
  public final TextView redListExpertProfessionInfo;

  @NonNull
  public final TextView redListExpertRankNum;

  /**
   * Holds the same object as rootView, not a separate child; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout redListExpertRankRoot;

  @NonNull
  public final RTextView redListExpertSale;

  /**
   * The lookup is generic over the view type, so if the view under red_list_expert_status is not a
   * LottieView, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LottieView redListExpertStatus;

  @NonNull
  public final TextView redListSchemeLastProfitTip;

  private ItemRedListRankExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView redListExpertAvatar, @NonNull RTextView redListExpertHistory,
      @NonNull TextView redListExpertLastProfit, @NonNull TextView redListExpertName,
      @NonNull TextView redListExpertProfessionInfo, @NonNull TextView redListExpertRankNum,
      @NonNull ConstraintLayout redListExpertRankRoot, @NonNull RTextView redListExpertSale,
      @NonNull LottieView redListExpertStatus, @NonNull TextView redListSchemeLastProfitTip) {
    this.rootView = rootView;
    this.redListExpertAvatar = redListExpertAvatar;
    this.redListExpertHistory = redListExpertHistory;
    this.redListExpertLastProfit = redListExpertLastProfit;
    this.redListExpertName = redListExpertName;
    this.redListExpertProfessionInfo = redListExpertProfessionInfo;
    this.redListExpertRankNum = redListExpertRankNum;
    this.redListExpertRankRoot = redListExpertRankRoot;
    this.redListExpertSale = redListExpertSale;
    this.redListExpertStatus = redListExpertStatus;
    this.redListSchemeLastProfitTip = redListSchemeLastProfitTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListRankExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListRankExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent, which bind needs;
    // parent only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_red_list_rank_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListRankExpertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      // The first null wins: if only red_list_expert_sale is missing, the six lookups before it
      // succeed, the root cast runs, id becomes red_list_expert_sale, the break fires, and the
      // message names it, while status and the profit tip are never checked.
      id = R.id.red_list_expert_avatar;
      ImageView redListExpertAvatar = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertAvatar == null) {
        break missingId;
      }

      id = R.id.red_list_expert_history;
      RTextView redListExpertHistory = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertHistory == null) {
        break missingId;
      }

      id = R.id.red_list_expert_last_profit;
      TextView redListExpertLastProfit = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertLastProfit == null) {
        break missingId;
      }

      id = R.id.red_list_expert_name;
      TextView redListExpertName = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertName == null) {
        break missingId;
      }

      id = R.id.red_list_expert_profession_info;
      TextView redListExpertProfessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertProfessionInfo == null) {
        break missingId;
      }

      id = R.id.red_list_expert_rank_num;
      TextView redListExpertRankNum = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertRankNum == null) {
        break missingId;
      }

      // Taken from rootView instead of by id, so it needs no null check and leaves id unchanged;
      // if the root is not a ConstraintLayout, this cast throws before the last three lookups.
      ConstraintLayout redListExpertRankRoot = (ConstraintLayout) rootView;

      id = R.id.red_list_expert_sale;
      RTextView redListExpertSale = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertSale == null) {
        break missingId;
      }

      id = R.id.red_list_expert_status;
      LottieView redListExpertStatus = ViewBindings.findChildViewById(rootView, id);
      if (redListExpertStatus == null) {
        break missingId;
      }

      id = R.id.red_list_scheme_last_profit_tip;
      TextView redListSchemeLastProfitTip = ViewBindings.findChildViewById(rootView, id);
      if (redListSchemeLastProfitTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView and redListExpertRankRoot go into
      // the constructor as the same instance.
      return new ItemRedListRankExpertBinding((ConstraintLayout) rootView, redListExpertAvatar,
          redListExpertHistory, redListExpertLastProfit, redListExpertName,
          redListExpertProfessionInfo, redListExpertRankNum, redListExpertRankRoot,
          redListExpertSale, redListExpertStatus, redListSchemeLastProfitTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
