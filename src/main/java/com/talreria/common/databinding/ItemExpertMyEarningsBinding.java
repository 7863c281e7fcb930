/*
 * Binds the item_expert_my_earnings layout, a LinearLayout root holding nine required views: two
 * LinearLayout containers, two RTextViews and five TextViews. Both inflate overloads inflate the
 * root unattached, add it to the parent when asked, then pass it to bind, which resolves the nine
 * IDs in a fixed order. The holder is returned only when all nine exist. Otherwise a
 * NullPointerException names the first ID that could not be found.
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

@SuppressWarnings("ALL")
public final class ItemExpertMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout. The views at expert_earning_detail_tip and expert_earning_record must
   * be LinearLayouts or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout expertEarningDetailTip;

  @NonNull
  public final TextView expertEarningMoney;

  @NonNull
  public final LinearLayout expertEarningRecord;

  @NonNull
  public final TextView expertEarningTypeName;

  /**
   * expert_earning_withdraw and tv_settlement are the two RTextView fields, so the layout must use
   * that widget at both IDs.
   */
  @NonNull
  public final RTextView expertEarningWithdraw;

  @NonNull
  public final TextView liveRoomAnchorNickname;

  @NonNull
  public final TextView tvAwardGet;

  @NonNull
  public final RTextView tvSettlement;

  @NonNull
  public final TextView tvTotalGet;

  private ItemExpertMyEarningsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expertEarningDetailTip, @NonNull TextView expertEarningMoney,
      @NonNull LinearLayout expertEarningRecord, @NonNull TextView expertEarningTypeName,
      @NonNull RTextView expertEarningWithdraw, @NonNull TextView liveRoomAnchorNickname,
      @NonNull TextView tvAwardGet, @NonNull RTextView tvSettlement, @NonNull TextView tvTotalGet) {
    this.rootView = rootView;
    this.expertEarningDetailTip = expertEarningDetailTip;
    this.expertEarningMoney = expertEarningMoney;
    this.expertEarningRecord = expertEarningRecord;
    this.expertEarningTypeName = expertEarningTypeName;
    this.expertEarningWithdraw = expertEarningWithdraw;
    this.liveRoomAnchorNickname = liveRoomAnchorNickname;
    this.tvAwardGet = tvAwardGet;
    this.tvSettlement = tvSettlement;
    this.tvTotalGet = tvTotalGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so nothing is added and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent. The add happens before bind, which leaves the root attached even if bind
    // then throws.
    View root = inflater.inflate(R.layout.item_expert_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertMyEarningsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in "id" so a missing view can be reported by name.
    int id;
    // Nine lookups run in order, each a guard that breaks on null. With live_room_anchor_nickname
    // missing, the five checks before it pass, id is left at R.id.live_room_anchor_nickname, and
    // the last three lookups never run.
    missingId: {
      id = R.id.expert_earning_detail_tip;
      LinearLayout expertEarningDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (expertEarningDetailTip == null) {
        break missingId;
      }

      id = R.id.expert_earning_money;
      TextView expertEarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (expertEarningMoney == null) {
        break missingId;
      }

      id = R.id.expert_earning_record;
      LinearLayout expertEarningRecord = ViewBindings.findChildViewById(rootView, id);
      if (expertEarningRecord == null) {
        break missingId;
      }

      id = R.id.expert_earning_type_name;
      TextView expertEarningTypeName = ViewBindings.findChildViewById(rootView, id);
      if (expertEarningTypeName == null) {
        break missingId;
      }

      id = R.id.expert_earning_withdraw;
      RTextView expertEarningWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (expertEarningWithdraw == null) {
        break missingId;
      }

      id = R.id.live_room_anchor_nickname;
      TextView liveRoomAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tv_award_get;
      TextView tvAwardGet = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardGet == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      RTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tv_total_get;
      TextView tvTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGet == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, once all nine lookups succeed.
      return new ItemExpertMyEarningsBinding((LinearLayout) rootView, expertEarningDetailTip,
          expertEarningMoney, expertEarningRecord, expertEarningTypeName, expertEarningWithdraw,
          liveRoomAnchorNickname, tvAwardGet, tvSettlement, tvTotalGet);
    }
    // getResourceName turns id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
