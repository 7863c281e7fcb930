/*
 * Banner adapter that turns each banner item into a full-size, centre-cropped ImageView and loads
 * the item's image into it with rounded corners.
 */
package com.talreria.common.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.BannerBean;
import com.talreria.common.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class BannerImageAdapter  extends BannerAdapter<BannerBean.BannerItem,BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter() {
        // Starts with an empty list; the data is supplied later through the banner library's
        // adapter methods.
        super(new ArrayList<>());
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.BannerItem data, int position, int size) {
        // The value is 12dp converted to pixels. It is applied as left and right padding only, so
        // neighbouring banner images show a gap.
        int px4 = SizeUtils.dp2px(12);
        holder.imageView.setPadding(px4,0,px4,0);
        // Loads with corner value 6 and falls back to the default cover drawable when the image is
        // missing or fails to load.
        GlideUtils.loadRoundedImage(holder.imageView, data.getBannerImageUrl(),6,false,R.drawable.live_room_cover_default);
    }
}
