/*
 * Shows live-broadcast duration grouped by period. Each outer row prints the period's month and
 * total minutes, then fills a nested non-scrolling list whose LiveRecordingItem rows show each
 * day's duration and its start and end time. Both levels turn minutes into span text with the same
 * library call and fall back to a zero text when the value is not positive.
 */
package com.talreria.common.ui.mine.anchor.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.decoration.NormalItemVDivider;
import com.talreria.common.ui.mine.wallet.model.PlayLongDataBean;
import com.talreria.common.utils.TimeUtil;

public class LiveRecordingAdapter extends BaseQuickAdapter<PlayLongDataBean.DataBean.PlayLongPeriodDTOSBean, BaseViewHolder> {

    public LiveRecordingAdapter() {
        super(R.layout.item_live_recording);
    }


    @Override
    protected void convert(BaseViewHolder holder, PlayLongDataBean.DataBean.PlayLongPeriodDTOSBean item) {
        try {
            // The month is formatted in its own try block, so a failure there still lets the
            // duration and the day list below be bound.
            holder.setText(R.id.tv_month,  TimeUtil.getTime(item.getTimeStart(),"yyyy年MM月"));
        }catch (Exception e){
            e.printStackTrace();
        }

        long minute = item.getPlayLongStatistics();
        if(minute > 0){
            // Minutes are turned into milliseconds; getFitTimeSpan against 0 with precision 3
            // considers only days, hours and minutes, so 90 minutes (5,400,000 ms) yields one hour
            // and thirty minutes.
            holder.setText(R.id.tv_time,"直播总时长：" + TimeUtils.getFitTimeSpan(minute * 60000,0,3));
        }else{
            holder.setText(R.id.tv_time,"直播总时长：0分钟");
        }

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Vertical scrolling is turned off so that the inner list lays out all its days and the
        // outer list does the scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // recycled holders already carry the divider
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new NormalItemVDivider(getContext(), R.drawable.shape_divider_e6e9f5_height_1_left_16));
        }
        // A new adapter is created on each bind, so setList replaces the days shown by any earlier
        // period on this holder.
        final LiveRecordingItem  adapter = new LiveRecordingItem();
        recyclerView.setAdapter(adapter);
        adapter.setList(item.getPlayLongDayDTOS());
    }


    public static  class LiveRecordingItem extends BaseQuickAdapter<PlayLongDataBean.DataBean.PlayLongPeriodDTOSBean.PlayLongDayDTOSBean, BaseViewHolder>{

        public LiveRecordingItem() {
            super(R.layout.item_live_recording_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, PlayLongDataBean.DataBean.PlayLongPeriodDTOSBean.PlayLongDayDTOSBean data) {
            long minute = data.getPlayLong();
            if(minute > 0){
                // Uses the same minutes-to-span conversion as the outer row; seconds are never
                // shown.
                holder.setText(R.id.tv_fen,TimeUtils.getFitTimeSpan(minute * 60000,0,3));
            }else{
                holder.setText(R.id.tv_fen,"0分钟");
            }

            try {
                holder.setText(R.id.tv_time, TimeUtil.getTime(data.getPlayStartTime(),"dd日 HH:mm") + " - " + TimeUtil.getTime(data.getPlayEndTime(),"HH:mm"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
