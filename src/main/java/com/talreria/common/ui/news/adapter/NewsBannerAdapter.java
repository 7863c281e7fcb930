/*
 * Binds each banner item to the item_news_banner layout: the item's name fills the caption view,
 * and its image URL is loaded into the picture view through GlideUtils, with
 * live_room_cover_default passed as the fallback drawable.
 */
package com.talreria.common.ui.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.base.adapter.BaseBannerAdapter;
import com.talreria.common.ui.news.model.NewsBannerBean;
import com.talreria.common.utils.GlideUtils;

public class NewsBannerAdapter extends BaseBannerAdapter<NewsBannerBean.BannerItem, BaseViewHolder> {

    public NewsBannerAdapter() {
        super(R.layout.item_news_banner);
    }

    @Override
    public void onBindView(BaseViewHolder holder, NewsBannerBean.BannerItem data, int position, int pageSize) {
        holder.setText(R.id.news_banner_des, data.getBannerName());
        GlideUtils.loadRoundedImage((ImageView) holder.getView(R.id.news_banner_pic), data.getBannerImageUrl(), 8, false, R.drawable.live_room_cover_default);
    }


}
