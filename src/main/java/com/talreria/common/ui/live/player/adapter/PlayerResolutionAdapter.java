/*
 * Shows each player resolution as a row labelled with getResolutionCN(), choosing between two
 * background drawables by the item's own isSelect() flag, so the adapter keeps no selection state
 * itself.
 */
package com.talreria.common.ui.live.player.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PlayerResolution;

public class PlayerResolutionAdapter extends BaseQuickAdapter<PlayerResolution, BaseViewHolder> {

    public PlayerResolutionAdapter() {
        super(R.layout.item_player_resolution);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlayerResolution item) {
        helper.setText(R.id.live_resolution,item.getResolutionCN());
        helper.setBackgroundResource(R.id.live_resolution, item.isSelect() ? R.drawable.shape_bg_3355ff_radius_2 : R.drawable.shape_bound_fff_bg_tran_radius_2);
    }
}
