/*
 * Binds a mixed list of date headers and matches for choosing a match to bind, and flags the match
 * whose id equals the id given at construction. convert routes each item by its item type to
 * handlerTime or handlerMatch; items of any other type are left unbound. Clicks on the live-status
 * area are registered as child clicks for the host to handle.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.match.model.MatchCommonEntity;
import com.talreria.common.widget.pinnedsection.utils.FullSpanUtil;

public class MatchBindAdapter extends BaseMultiItemQuickAdapter<MatchCommonEntity, BaseViewHolder> {

    /**
     * Id of the match to flag, fixed for the adapter's lifetime.
     */
    private String bindMatchId;
    public MatchBindAdapter(String bindMatchId) {
        this.bindMatchId = bindMatchId;
        addItemType(MatchCommonEntity.ITEM_TYPE_TIME, R.layout.item_match_bind_time);
        addItemType(MatchCommonEntity.ITEM_TYPE_MATCH, R.layout.item_match_bind);
        addChildClickViewIds(R.id.match_live_status_root);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Called after super so the base adapter's own attach setup runs first, then the header
        // type is handed to FullSpanUtil together with this adapter and the list.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, MatchCommonEntity.ITEM_TYPE_TIME);
    }


    @Override
    protected void convert(BaseViewHolder holder, MatchCommonEntity entity) {
        try {
            if(entity.getItemType() == MatchCommonEntity.ITEM_TYPE_TIME){
                handlerTime(holder,entity);
            }else if(entity.getItemType() == MatchCommonEntity.ITEM_TYPE_MATCH){
                handlerMatch(holder,entity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }




    }


    private void  handlerMatch(BaseViewHolder holder, MatchCommonEntity entity){
        try {
            holder.setText(R.id.match_start_time,entity.getMatchTimeStr());
            holder.setText(R.id.match_start_status,entity.getStatusDesc());
            holder.setText(R.id.match_info_name,entity.getMatchName());
            holder.setText(R.id.match_team_info,entity.getHomeTeamName() + " VS " + entity.getAwayTeamName());
            TextView userCount = holder.getView(R.id.match_bind_appointment_info);
            // SpanUtils joins the reservation count and the anchor-link count into one line,
            // separated by a bar, and applies it to the view on create.
            SpanUtils.with(userCount)
                    .append("用户预约数 ")
                    .append(entity.getUserAppointmentNum())
                    .append(" | ")
                    .append("主播关联数 ")
                    .append(entity.getAnchorRelationNum())
                    .create();

            RTextView mStatusRTV = holder.getView(R.id.match_start_status);
            // The colour follows matchIng: the main colour while the match is on and the green
            // colour otherwise.
            mStatusRTV.setTextColor(ColorUtils.getColor(entity.matchIng()?R.color.main_color:R.color.color_51CB7A));

            // setVisible(false) makes the flag invisible but keeps its space, so rows stay aligned
            // whether they are flagged or not.
            holder.setVisible(R.id.bind_match_state,bindMatchId.equals(entity.getId()));

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void  handlerTime(BaseViewHolder holder, MatchCommonEntity entity){
        try {
            holder.setText(R.id.match_time_info,entity.getFormatDate());
            // Today's header uses the main colour and other dates use the secondary text colour.
            holder.setTextColor(R.id.match_time_info,ColorUtils.getColor(entity.isNowDate()?R.color.main_color:R.color.tcs));
         }catch (Exception e){
            e.printStackTrace();
        }

    }


}
