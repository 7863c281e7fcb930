/*
 * Fills a match schedule list with date header rows (type 1001) and match rows (type 1002). When
 * attached to a RecyclerView, the header type is passed to FullSpanUtil. A match row shows league
 * name, time, team names and logos with fallback images, and a reminder button whose background,
 * text colour and label all follow isBooking. The button root is registered for child clicks, so
 * the host handles the tap. Unlike the other adapters here, convert has no try/catch.
 */
package com.talreria.common.ui.live.active.anchoractive.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil;

public class LiveRoomNoticeAdapter extends BaseMultiItemQuickAdapter<MatchCommonEntity,BaseViewHolder> {
    private TypefaceUtils typefaceUtils;
    public LiveRoomNoticeAdapter() {

        addItemType(1001, R.layout.item_live_notice_match_time);

        addItemType(1002, R.layout.item_live_notice_match_info);

        // Taps on the reminder button reach the host's child-click listener rather than the item
        // click listener.
        addChildClickViewIds(R.id.match_live_status_root);

        typefaceUtils = new TypefaceUtils();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Called after the base class has done its own attach handling, and passes the header type
        // 1001 along with the RecyclerView.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1001);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MatchCommonEntity item) {
        if (item.getItemType() == 1001) {
            handleTime(helper, item);
        } else if (item.getItemType() == 1002) {
            handleMatch(helper,item);
        }
    }

    /**
     * 赛程
     */
    private void handleMatch(BaseViewHolder helper, MatchCommonEntity item) {
        helper.setText(R.id.match_info_name, item.getMatchName());
        typefaceUtils.setIndustryDemiBoldTypeface(helper.findView(R.id.match_home_team_score),
                helper.findView(R.id.match_away_team_score), helper.findView(R.id.match_start_time),
                helper.findView(R.id.match_away_team_add_score), helper.findView(R.id.match_home_team_add_score));


        RLinearLayout view = helper.getView(R.id.match_live_status_root);
        // A booked match gets a light background, secondary text colour and the cancel label; an
        // unbooked one gets the main colour, white text and the remind label. The three lines must
        // stay in agreement.
        view.getHelper().setBackgroundColorNormal(ColorUtils.getColor(item.isBooking() ? R.color.color_F8F8F8 : R.color.main_color));
        helper.setTextColor(R.id.match_live_status, ColorUtils.getColor(item.isBooking() ? R.color.tcs : R.color.white));

        helper.setText(R.id.match_start_time, item.getMatchTimeStr());
        // Each team logo has its own placeholder drawable, one for home and one for away.
        GlideUtils.loadImage(helper.getView(R.id.match_home_team_logo), item.getHomeTeamLogo(), R.drawable.match_team_home_logo);
        GlideUtils.loadImage(helper.getView(R.id.match_away_team_logo), item.getAwayTeamLogo(), R.drawable.match_team_away_logo);
        helper.setText(R.id.match_home_team_name, item.getHomeTeamName());
        helper.setText(R.id.match_away_team_name, item.getAwayTeamName());
        helper.setText(R.id.match_live_status, item.isBooking() ? "取消提醒" : "提醒我");
    }

    private void handleTime(BaseViewHolder helper, MatchCommonEntity item) {

        helper.setText(R.id.match_time_info, item.getFormatDate());
    }
}
