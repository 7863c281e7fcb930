/*
 * Supplies pages to the recharge page's banner carousel. onCreateHolder builds one full-size
 * ImageView per page, and onBindView loads each item into it through GlideUtils. The banner URL is
 * preferred, the item's resource id is the fallback when the URL is empty, and the default cover
 * drawable is passed as the placeholder.
 */
package com.talreria.common.ui.mine.wallet.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.ui.mine.wallet.model.RiceRechargeBanner;
import com.talreria.common.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * recharge 页面的广告轮播适配器
 */
public class RechargeBannerAdapter extends BannerAdapter<RiceRechargeBanner, RechargeBannerAdapter.BannerViewHolder> {

    public RechargeBannerAdapter() {
        // Starts with an empty list, so the carousel has no pages until items are supplied through
        // the base adapter.
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        // CENTER_CROP fills the page without distortion by cropping whichever side overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RiceRechargeBanner data, int position, int size) {
        try {
            if (!StringUtils.isEmpty(data.getBannerUrl())) {
                GlideUtils.loadImage(holder.imageView, data.getBannerUrl(), R.drawable.live_room_cover_default);
            } else {
                // Reached only when the URL is empty. An exception from Integer.valueOf or from
                // the load is caught below and only logged, so the page is left without a new
                // image.
                GlideUtils.loadImage(holder.imageView, Integer.valueOf(data.getBannerRes()), R.drawable.live_room_cover_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner viewHolder
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
