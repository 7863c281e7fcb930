/*
 * Wraps the item_anchor_my_earnings layout, exposing its LinearLayout root and nine descendants as
 * typed final fields: six TextViews, two LinearLayouts and one RTextView. Both inflate overloads
 * route through bind. Bind finds each child by id in alphabetical id order and gives up at the
 * first absent one with a NullPointerException carrying that id's resource name. Only a full set
 * reaches the private constructor, so every public field on an instance is non-null.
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

import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;

public final class ItemAnchorMyEarningsBinding implements ViewBinding {
  /**
   * The private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final TextView tvSettlement;

  /**
   * userEarningDetailTip and userEarningRecord are LinearLayout containers, the same type as the
   * root, but they are separate views looked up by their own ids.
   */
  @NonNull
  public final LinearLayout userEarningDetailTip;

  @NonNull
  public final TextView userEarningMoney;

  @NonNull
  public final TextView userEarningProfit;

  @NonNull
  public final LinearLayout userEarningRecord;

  @NonNull
  public final TextView userEarningTypeName;

  /**
   * The only RTextView here; the other text fields are plain TextViews.
   */
  @NonNull
  public final RTextView userEarningWithdraw;

  @NonNull
  public final TextView userEarningWithdrawTotal;

  /**
   * Positional arguments: six are TextView and two LinearLayout. Swapping any two of the same type
   * still compiles but attaches fields to the wrong views, so this order must match the call at
   * the end of bind.
   */
  private ItemAnchorMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveRoomAnchorNickname, @NonNull TextView tvSettlement,
      @NonNull LinearLayout userEarningDetailTip, @NonNull TextView userEarningMoney,
      @NonNull TextView userEarningProfit, @NonNull LinearLayout userEarningRecord,
      @NonNull TextView userEarningTypeName, @NonNull RTextView userEarningWithdraw,
      @NonNull TextView userEarningWithdrawTotal) {
    this.rootView = rootView;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.tvSettlement = tvSettlement;
    this.userEarningDetailTip = userEarningDetailTip;
    this.userEarningMoney = userEarningMoney;
    this.userEarningProfit = userEarningProfit;
    this.userEarningRecord = userEarningRecord;
    this.userEarningTypeName = userEarningTypeName;
    this.userEarningWithdraw = userEarningWithdraw;
    this.userEarningWithdrawTotal = userEarningWithdrawTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the parent must be
    // non-null, or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_anchor_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorMyEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups, from live_room_anchor_nickname to user_earning_withdraw_total in alphabetical
    // order. The first null ends the block and skips the rest.
    missingId: {
      id = R.id.live_room_anchor_nickname;
      TextView liveRoomAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.user_earning_detail_tip;
      LinearLayout userEarningDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (userEarningDetailTip == null) {
        break missingId;
      }

      id = R.id.user_earning_money;
      TextView userEarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (userEarningMoney == null) {
        break missingId;
      }

      id = R.id.user_earning_profit;
      TextView userEarningProfit = ViewBindings.findChildViewById(rootView, id);
      if (userEarningProfit == null) {
        break missingId;
      }

      id = R.id.user_earning_record;
      LinearLayout userEarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (userEarningRecord == null) {
        break missingId;
      }

      id = R.id.user_earning_type_name;
      TextView userEarningTypeName = ViewBindings.findChildViewById(rootView, id);
      if (userEarningTypeName == null) {
        break missingId;
      }

      // This id is requested as an RTextView. A plain TextView under this id would fail the
      // assignment with ClassCastException rather than being reported as missing.
      id = R.id.user_earning_withdraw;
      RTextView userEarningWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (userEarningWithdraw == null) {
        break missingId;
      }

      id = R.id.user_earning_withdraw_total;
      TextView userEarningWithdrawTotal = ViewBindings.findChildViewById(rootView, id);
      if (userEarningWithdrawTotal == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, and the argument order mirrors the
      // constructor's.
      return new ItemAnchorMyEarningsBinding((LinearLayout) rootView, liveRoomAnchorNickname,
          tvSettlement, userEarningDetailTip, userEarningMoney, userEarningProfit,
          userEarningRecord, userEarningTypeName, userEarningWithdraw, userEarningWithdrawTotal);
    }
    // For example, if tv_settlement and user_earning_money are both missing, tv_settlement is
    // checked first, so it alone is named. getResourceName gives the readable package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
