/*
 * Lists the matches chosen for a live notice as home versus away, with the kickoff time and
 * competition. A delete icon's visibility follows an enable flag that the host can switch.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.utils.TimeUtil;

//直播预告-已选赛事Item
public class AnchorLiveNoticeAdapter extends BaseQuickAdapter<MatchCommonEntity, BaseViewHolder> {

    /**
     * This starts true, so delete icons show until the host turns editing off.
     */
    private boolean isEnable =true;

    public AnchorLiveNoticeAdapter() {
        super(R.layout.item_live_notice_select_match);
        addChildClickViewIds(R.id.iv_delete_match);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchCommonEntity item) {
        helper.setText(R.id.tv_match_detail, item.getHomeTeamName() + " VS " + item.getAwayTeamName());
        helper.setText(R.id.tv_match_info, TimeUtil.getTime(item.getMatchTime(), "MM月dd日 HH:mm") + " | " + item.getCompetitionName());
        // The icon is hidden with gone, so the row reflows without it when editing is off.
        helper.setGone(R.id.iv_delete_match, !isEnable);
    }

    public void setEnable(boolean  enable) {
        // Every row is rebound after the change, because each row reads the flag in convert.
        isEnable = enable;
        notifyDataSetChanged();
    }
}
