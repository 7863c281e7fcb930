/*
 * Binds one room-ranking row per RankBean.RankInfo: the name or a vacant-place text, a trend icon,
 * the rank badge, the avatar with its pendant, and the level and VIP icons. A row counts as vacant
 * when both nickname and avatar URL are empty. Any exception thrown while binding is printed and
 * stops the binding of that row where it occurred.
 */
package com.talreria.common.ui.live.rank.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.RankBean;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.avtarpendantview.AvatarPendantView;

public class RankingLiveRoomAdapter extends BaseQuickAdapter<RankBean.RankInfo, BaseViewHolder> {

  public RankingLiveRoomAdapter() {
    super(R.layout.item_ranking_live_room);
  }

  @Override
  protected void convert(BaseViewHolder helper, RankBean.RankInfo item) {
    try {
      // Both fields must be empty, so the blank RankInfo objects that RankingFragment appends as
      // padding show the vacant text and the default avatar.
      boolean isVacant = TextUtils.isEmpty(item.getNickname()) && TextUtils.isEmpty(item.getFigureUrl());
      TextView mRanking = helper.getView(R.id.rank_user_ranking);
      helper.setText(R.id.rank_user_name, isVacant ? StringUtils.getString(R.string.place_vacant) : item.getNickname() + "");
      // Only the sign of getRankUpDown matters: 0 gives the flat icon, any positive value the up
      // icon, any negative value the down icon.
      if (item.getRankUpDown() == 0) {
        helper.setImageResource(R.id.rank_user_up_down, R.drawable.icon_ranking_flat);
      } else if (item.getRankUpDown() > 0) {
        helper.setImageResource(R.id.rank_user_up_down, R.drawable.icon_ranking_up);
      } else {
        helper.setImageResource(R.id.rank_user_up_down, R.drawable.icon_ranking_low);
      }
      int position = helper.getAdapterPosition();
      // Rows are recycled, so the text is cleared first; otherwise a top-three row could keep a
      // number left over from an earlier binding on top of its medal.
      mRanking.setText("");
      // Indices 0 to 2 get medal backgrounds and no text; from index 3 on the badge shows position
      // + 1 (index 3 shows "4") on a transparent background, which also drops any medal left over
      // from recycling.
      if (position == 0) {
        helper.setBackgroundResource(R.id.rank_user_ranking, R.drawable.icon_ranking_1);
      } else if (position == 1) {
        helper.setBackgroundResource(R.id.rank_user_ranking, R.drawable.icon_ranking_2);
      } else if (position == 2) {
        helper.setBackgroundResource(R.id.rank_user_ranking, R.drawable.icon_ranking_3);
      } else {
        mRanking.setText((position + 1) + "");
        mRanking.setBackgroundResource(R.color.transparent);
      }
      helper.setTextColor(R.id.rank_user_name, item.getNicknameVipColor());
      AvatarPendantView portraitView = helper.getView(R.id.rank_user_icon);
      GlideUtils.loadAvatarImage(portraitView.getAvatarView(), isVacant ? R.drawable.user_default_avatar : item.getFigureUrl());
      // A null anywhere in this getter chain throws, and the catch then leaves this row's level
      // and VIP icons unset.
      GlideUtils.loadImageNoDefault(portraitView.getPendantView(), item.getNobleVipLevelDressDTO().getDressConfig().getAvatarPendantImg());
      // The icon view is hidden when its URL is empty, but the load on the next line still runs.
      helper.setGone(R.id.rank_user_level, StringUtils.isEmpty(item.getUserLevelIcon()));
      GlideUtils.loadImage(helper.getView(R.id.rank_user_level), item.getUserLevelIcon(), SizeUtils.dp2px(14), true);
      helper.setGone(R.id.rank_user_vip_level, StringUtils.isEmpty(item.getUserVipLevelIcon()));
      GlideUtils.loadImage(helper.getView(R.id.rank_user_vip_level), item.getUserVipLevelIcon(), SizeUtils.dp2px(20), true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
