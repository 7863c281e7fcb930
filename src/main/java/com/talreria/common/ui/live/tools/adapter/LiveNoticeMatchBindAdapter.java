/*
 * Binds a mixed list for choosing a match to bind: rows of type 1001 are date headers and rows of
 * type 1002 are match entries. The constructor registers one layout per type. When the adapter is
 * attached, header rows are registered for full-span handling. convert then sends each row to one
 * of two private binders. A match row switches its whole colour scheme on the entity's enable
 * flag. An exception while binding is printed and swallowed, so a bad entity leaves its row partly
 * bound instead of failing the list.
 */
package com.talreria.common.ui.live.tools.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil;

public class LiveNoticeMatchBindAdapter extends BaseMultiItemQuickAdapter<MatchCommonEntity, BaseViewHolder> {

    public LiveNoticeMatchBindAdapter() {
        addItemType(1001, R.layout.item_match_time);
        addItemType(1002, R.layout.item_live_notice_match_bind);
        // Taps on a match row's live-status root arrive as child clicks, so the host reacts to
        // them through a child-click listener rather than the item-click listener.
        addChildClickViewIds(R.id.match_live_status_root);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Runs after the base attach and hands FullSpanUtil the recycler, this adapter and the
        // header type 1001, so date headers can be given the full span.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1001);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchCommonEntity item) {
        // Any item type other than 1001 or 1002 falls through both branches and is left unbound.
        try {
            if (item.getItemType() == 1001) {
                handlerTime(helper, item);
            } else if (item.getItemType() == 1002) {
                handlerMatch(helper, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerMatch(BaseViewHolder helper, MatchCommonEntity item) {
        try {
            helper.setText(R.id.match_start_time, item.getMatchTimeStr());
            helper.setText(R.id.match_start_status, item.getStatusDesc());

            helper.setText(R.id.match_info_name, item.getMatchName());
            // For example, teams "A" and "B" give "A VS B".
            helper.setText(R.id.match_team_info, item.getHomeTeamName() + " VS " + item.getAwayTeamName());
            // Builds one spanned label from both counts; an appointment count of 12 and a relation
            // count of 3 render as "用户预约数 12 | 主播关联数 3".
            SpanUtils.with(helper.getView(R.id.match_bind_appointment_info))
                    .append("用户预约数 ").append(item.getUserAppointmentNum()).append(" | ")
                    .append("主播关联数 ").append(item.getAnchorRelationNum())
                    .create();

            RTextView mRtStatus = helper.getView(R.id.match_start_status);
            // Both branches set the same views: the four text colours, the root background, and
            // the status colour and chip background. A recycled holder therefore never keeps
            // colours from a row with the other enable state.
            if (!item.isEnable()) {
                mRtStatus.setTextColor(ColorUtils.getColor(R.color.color_989CB3));
                helper.setTextColor(R.id.match_start_time, ColorUtils.getColor(R.color.color_989CB3));
                helper.setTextColor(R.id.match_team_info, ColorUtils.getColor(R.color.color_989CB3));
                helper.setTextColor(R.id.match_bind_appointment_info, ColorUtils.getColor(R.color.color_989CB3));
                helper.setTextColor(R.id.match_info_name, ColorUtils.getColor(R.color.color_989CB3));
                helper.setBackgroundColor(R.id.match_root, ColorUtils.getColor(R.color.color_FAFAFC));
                mRtStatus.setTextColor(ColorUtils.getColor(R.color.color_989CB3));
                // Even when disabled, the chip background still depends on whether the match is in
                // progress.
                mRtStatus.getHelper().setBackgroundColorNormal(ColorUtils.getColor(item.matchIng() ? R.color.color_EBF2FF : R.color.color_EDF9F1));
            } else {
                helper.setBackgroundColor(R.id.match_root, ColorUtils.getColor(R.color.white));
                helper.setTextColor(R.id.match_start_time, ColorUtils.getColor(R.color.tcp));
                helper.setTextColor(R.id.match_team_info, ColorUtils.getColor(R.color.main_color));
                helper.setTextColor(R.id.match_bind_appointment_info, ColorUtils.getColor(R.color.tcs));
                helper.setTextColor(R.id.match_info_name, ColorUtils.getColor(R.color.tcp));
                // An in-progress match uses main_color for the status text; any other match uses
                // color_51CB7A.
                mRtStatus.setTextColor(ColorUtils.getColor(item.matchIng() ? R.color.main_color : R.color.color_51CB7A));
                mRtStatus.getHelper().setBackgroundColorNormal(ColorUtils.getColor(item.matchIng() ? R.color.color_EBF2FF : R.color.color_EDF9F1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlerTime(BaseViewHolder helper, MatchCommonEntity item) {
        try {
            // The colour is set on every bind, together with the formatted date.
            helper.setText(R.id.match_time_info, item.getFormatDate());
            helper.setTextColor(R.id.match_time_info, ColorUtils.getColor(R.color.tcs));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
