/*
 * Binds each expert record into one row of the home red-list layout, showing the name and avatar,
 * or placeholders when the record has no expert id, plus one stat line whose content depends on
 * the rank type. The rank type is stored by setExpertRankType and read on every bind, so it must
 * be set before rows bind. Tapping the avatar opens the live room when the expert is live and the
 * expert detail otherwise. Any exception during binding is swallowed, which can leave a row partly
 * bound.
 */
package com.talreria.common.ui.redlist.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.redlist.model.RedListExpertInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.GoToManager;
import com.talreria.common.widget.AnimationImageView;

public class RedListExpertAdapter extends BaseQuickAdapter<RedListExpertInfo, BaseViewHolder> {

    /**
     * Values other than 1 to 4 fall to the default branch, which sets an empty stat text while
     * isRecentResult stays true, so the line shows empty in red.
     */
    private int rankType = 1; // 1: 最近(次赛果) 2: 命中率 3: 盈利率 4: 连红场次

    public RedListExpertAdapter() {
        super(R.layout.item_red_list_home_expert);
    }

    /**
     * Only stores the value; rows already bound keep their old stat line until they are rebound.
     */
    public void setExpertRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedListExpertInfo item) {
        try {
            String recentResultRecord;
            boolean isRecentResult = true;
            // An empty expert id marks a vacant slot, and the name, avatar, click handler and stat
            // line all switch to placeholder behaviour.
            boolean isEmpty = StringUtils.isEmpty(item.getExpertId());
            helper.setText(R.id.red_list_expert_name, isEmpty ?
                    StringUtils.getString(R.string.place_vacant) : item.getNickname());
            AnimationImageView expertAvatar = helper.getView(R.id.red_list_expert_avatar);

            if (!isEmpty) {
                GlideUtils.loadAvatarImage(expertAvatar.getImageView(), item.getFigureUrl());
                expertAvatar.setEnablePlay(item.isLive());
                // The listener reads isLive() when tapped, not when bound.
                helper.getView(R.id.red_list_expert_avatar).setOnClickListener(v -> {
                    // 已开播
                    if (item.isLive()) {
                        GoToManager.getInstance().goToLive(item.getUid(), "expert");
                    } else {
                        GoToManager.getInstance().goExpertDetail(item.getExpertId(), "expert");
                    }
                });
            } else {
                // Rows are recycled, so without clearing it a vacant slot would keep the click
                // handler of the expert it showed before.
                helper.getView(R.id.red_list_expert_avatar).setOnClickListener(null);
                expertAvatar.getImageView().setImageResource(R.drawable.user_default_avatar);
                expertAvatar.setEnablePlay(item.isLive());
            }

            // isRecentResult decides both the text and the colour: true shows recentResultRecord
            // in red, false shows the profession info in grey.
            if (isEmpty) {
                recentResultRecord = StringUtils.getString(R.string.place_vacant);
                isRecentResult = false;
            } else {
                switch (rankType) {
                    case 2:
                        // For example, a hit rate of 75 gives the label followed by "75%"; a rate
                        // of exactly 0 counts as no result and falls back to the profession info.
                        String hitRate = StringUtils.getString(R.string.red_list_hit_rate) + item.getGamesHitRate() + "%";
                        recentResultRecord = hitRate;
                        isRecentResult = !(item.getGamesHitRate() == 0);
                        break;
                    case 3:
                        // Only positive rates get an explicit "+", while negatives keep their own
                        // minus sign: 12 gives "+12%", -3 gives "-3%", and 0 gives "0%" but then
                        // falls back to the profession info.
                        String profitPlus = item.getGamesProfitRate() > 0 ? "+" : "";
                        String profitRate = profitPlus + item.getGamesProfitRate() + "%";
                        recentResultRecord = profitRate;
                        isRecentResult = !(item.getGamesProfitRate() == 0);
                        break;
                    case 4:
                        String continuityRed = item.getContinuityRedNum()
                                + StringUtils.getString(R.string.red_list_expert_continuity_red);
                        recentResultRecord = continuityRed;
                        isRecentResult = !(item.getContinuityRedNum() == 0);
                        break;
                    case 1:
                        // Both counts must be positive: 10 games with 0 hits falls back to the
                        // profession info, while 10 games with 7 hits shows the formatted record.
                        isRecentResult = !(item.getLastGames() <= 0 || item.getLastHitGames() <= 0);
                        String lastResult = StringUtils.format(
                                StringUtils.getString(R.string.red_list_scheme_last_hit),
                                item.getLastGames(),
                                item.getLastHitGames());
                        recentResultRecord = lastResult;
                        break;
                    default:
                        recentResultRecord = "";
                        break;
                }
            }
            // On a vacant slot isRecentResult is false, so the placeholder assigned above is not
            // shown; the profession info is shown instead.
            helper.setText(R.id.red_list_scheme_last_hit, isRecentResult ? recentResultRecord : item.getProfessionInfo());
            helper.setText(R.id.red_list_scheme_count, item.getSellNum() + "");
            // Hidden while the sell count is zero or negative; setVisible keeps the view's space
            // in the layout.
            helper.setVisible(R.id.red_list_scheme_count, item.getSellNum() > 0);
            helper.setTextColor(R.id.red_list_scheme_last_hit,
                    ColorUtils.getColor(isRecentResult ? R.color.color_F24949 : R.color.color_999999));
        } catch (Exception ignored) {
        }
    }
}
