/*
 * Binds match cards: league and team names, scores, extra scores, live or start-time status, sport
 * tag, booking button and team logos. Whether scores are shown depends on whether the match is in
 * progress or ended, and the winner's score gets the primary colour. One TypefaceUtils instance is
 * shared by all rows of the adapter. Any exception during binding is silently ignored, so a
 * failing row stays partly bound.
 */
package com.talreria.common.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TypefaceUtils;
import com.talreria.common.widget.LottieView;
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil;

public class HomeMatchAdapter extends BaseQuickAdapter<MatchCommonEntity, BaseViewHolder> {

    private final TypefaceUtils typefaceUtils = new TypefaceUtils();

    public HomeMatchAdapter() {
        super(R.layout.item_recommend_match);
        // The status area and the booking button are child-click targets, so the host handles
        // watching and booking.
        addChildClickViewIds(R.id.match_live_status_root, R.id.match_appointment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MatchCommonEntity item) {
        try {
            holder.setText(R.id.match_info_name,item.getMatchName());
            holder.setText(R.id.match_home_team_name,item.getHomeTeamName());
            holder.setText(R.id.match_away_team_name,item.getAwayTeamName());
            holder.setText(R.id.match_home_team_score,item.getHomeScoreStr());
            holder.setText(R.id.match_away_team_score,item.getAwayScoreStr());
            holder.setText(R.id.match_home_team_add_score,item.getHomeAddScoreStr());
            holder.setText(R.id.match_away_team_add_score,item.getAwayAddScoreStr());
            // Live matches show "直播中" in the highlight colour; other matches show the friendly
            // start time in the primary text colour.
            holder.setText(R.id.match_live_status_des, item.isLive() ? "直播中" : item.getFriendlyTimeStr());
            holder.setTextColorRes(R.id.match_live_status_des, item.isLive() ? R.color.color_FF404F : R.color.tcp);
            // Type 1 gets the football tag, and every other type gets the basketball tag.
            holder.setImageResource(R.id.match_type_tag ,item.getType() == 1 ? R.drawable.match_football_tag : R.drawable.match_basketball_tag);
            // A booked match shows "已预约" in main colour text on a light background (set by the
            // next statement); an unbooked one shows "预约" in white on the main colour.
            holder.setText(R.id.match_appointment,item.isAppointment()?"已预约":"预约");
            holder.setTextColorRes(R.id.match_appointment,item.isAppointment()? R.color.main_color :R.color.white);

            // The booking button is hidden entirely when booking is not enabled for the match.
            holder.setGone(R.id.match_appointment,!item.isEnableAppointment());
            ((RTextView)holder.getView(R.id.match_appointment)).getHelper().setBackgroundColorNormal(ColorUtils.getColor(item.isAppointment()?R.color.color_E6EEFF:R.color.main_color));

            // Scores and extra scores show only while the match is in progress or after it ends.
            // Before it starts, both rows are gone.
            holder.setGone(R.id.match_team_score_info,!(item.matchIng()||item.matchEnd()));
            holder.setGone(R.id.match_team_add_score,!(item.matchIng()||item.matchEnd()));

            // win status: "1" home team won, "2" away team won
            holder.setTextColor(R.id.match_away_team_score, ColorUtils.getColor("2".equals(item.getWinStatus()) ? R.color.tcp : R.color.tcs));
            // Only the winning side's score gets the primary colour; when there is no winner both
            // scores use the secondary colour.
            holder.setTextColor(R.id.match_home_team_score, ColorUtils.getColor("1".equals(item.getWinStatus()) ? R.color.tcp : R.color.tcs));

            GlideUtils.loadImage(holder.getView(R.id.match_home_team_logo),item.getHomeTeamLogo(), R.drawable.match_team_home_logo);
            GlideUtils.loadImage(holder.getView(R.id.match_away_team_logo),item.getAwayTeamLogo(),R.drawable.match_team_away_logo);

            // Applies the shared typeface to all four score fields on every bind.
            typefaceUtils.setIndustryDemiBoldTypeface(holder.findView(R.id.match_home_team_score)
                    ,holder.findView(R.id.match_away_team_score)
                    ,holder.findView(R.id.match_away_team_add_score)
                    ,holder.findView(R.id.match_home_team_add_score));


            // The animation plays and is visible only for live matches, which matches the status
            // text above.
            LottieView animStatus = holder.getView(R.id.match_live_status_anim);
            animStatus.setEnablePlay(item.isLive());
            animStatus.setVisibility(item.isLive()? View.VISIBLE : View.GONE);

        } catch (Exception ignored) {

        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Delegates to FullSpanUtil with this adapter and view type 1001 each time a holder
            // attaches; any failure is ignored.
            FullSpanUtil.onViewAttachedToWindow(holder, this, 1001);
        } catch (Exception ignored) {

        }

    }
}
