/*
 * A popup listing gift send-count options with a custom-count entry button, matching
 * GiftConfigLWindow except that it opens at LEFT|TOP gravity against its anchor and colours row
 * descriptions with R.color.tcs. onViewCreated creates the adapter, attaches the row and input
 * click handlers and only then loads the stored list. A row tap hands that GiftConfig to onSelect,
 * the input button calls onInput, and the popup dismisses after either callback, also when no
 * listener is set.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.GiftInfo;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GiftConfigPWindow extends BasePopupWindow {
    private OnSelectListener listener;
    private List<GiftInfo.GiftConfig> giftConfigs;
    private BaseQuickAdapter<GiftInfo.GiftConfig, BaseViewHolder> mAdapter;
    public GiftConfigPWindow(Fragment context, List<GiftInfo.GiftConfig> giftConfigs, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        this.giftConfigs = giftConfigs;
        setContentView(R.layout.pop_gift_config_protrait);
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.LEFT | Gravity.TOP);
        setBackgroundColor(ColorUtils.getColor(R.color.transparent)) ;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        try {
            RecyclerView mRecyclerView = contentView.findViewById(R.id.gift_number_custom);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new BaseQuickAdapter<GiftInfo.GiftConfig, BaseViewHolder>(R.layout.layout_gift_custom_num_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, GiftInfo.GiftConfig itemData) {
                    // The value field gets getGiftSendNum and the description gets getGradeName;
                    // the colour is set again on every bind.
                    holder.setText(R.id.gift_number_custom_value, itemData.getGiftSendNum());
                    holder.setText(R.id.gift_number_custom_des, itemData.getGradeName());
                    holder.setTextColor(R.id.gift_number_custom_des, ContextCompat.getColor(getContext(), R.color.tcs));
                }
            };
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The position comes from the adapter, so getItem returns the GiftConfig bound to
                // the tapped row.
                if (listener != null)listener.onSelect(mAdapter.getItem(position));
                dismiss();
            });
            contentView.findViewById(R.id.gift_number_input).setOnClickListener((view)->{
                if (listener != null)listener.onInput();
                dismiss();
            });
            // With a null list no rows are set and only the input button offers a choice.
            if (mAdapter != null && giftConfigs != null){
                mAdapter.setList(giftConfigs);
            }
        }catch (Exception e){
            // A failure here, such as a missing view, is printed and swallowed, so the popup can
            // still show without its handlers.
            e.printStackTrace();
        }
    }
    public interface OnSelectListener{
        void onSelect(GiftInfo.GiftConfig number);
        void onInput();
    }
}
