/*
 * Grid adapter for shortcut entries that binds each entry's name and icon, with a default category
 * image as the icon fallback.
 */
package com.talreria.common.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.RecommendKingKongBean;
import com.talreria.common.utils.GlideUtils;

public class HomeKingKongAdapter extends BaseQuickAdapter<RecommendKingKongBean.RecommendKingKong.KingKongInfo, BaseViewHolder> {
    public HomeKingKongAdapter() {
        super(R.layout.item_recommend_king_kong_area);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecommendKingKongBean.RecommendKingKong.KingKongInfo item) {

        // A failure binding one entry is printed and skipped, so the rest of the grid still binds.
        try {
            helper.setText(R.id.king_kong_area_des, item.getName());
            GlideUtils.loadImage(helper.getView(R.id.king_kong_area_icon), item.getIcon(),R.drawable.live_category_defualt);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
