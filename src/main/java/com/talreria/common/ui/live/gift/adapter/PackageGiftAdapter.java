/*
 * Shows the gifts a user owns in the same cell layout as the shop grid. The count is shown as "x"
 * plus the number instead of a price, and only the user level can lock a gift. Selection, border
 * highlight and the animated preview follow the same pattern: convert tags the root view with the
 * item id, and onViewAttachedToWindow decodes the selected item's preview asynchronously. When the
 * decode finishes, the callback checks that the holder's current position is still the selected
 * one and that it still shows the same item. setPosition rebinds all cells.
 */
package com.talreria.common.ui.live.gift.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.net.URL;

/**
 * 礼物背包适配器
 */
public class PackageGiftAdapter extends BaseQuickAdapter<PackageGiftInfo, BaseViewHolder> {

    /**
     * Only used to pick the gift name text colour.
     */
    private boolean portrait;
    /**
     * Adapter position of the selected cell; -1 means none.
     */
    private int position = -1;

    public PackageGiftAdapter(boolean portrait) {
        super(R.layout.item_give_gift_portrait);
        this.portrait = portrait;
    }

    public PackageGiftAdapter setPosition(int position) {
        // Passing the current value skips the rebind, and passing -1 clears the selection.
        if (this.position != position) {
            this.position = position;
            notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getItem on an empty list would throw.
            if (getData().isEmpty()) {
                return;
            }
            PackageGiftInfo item = getItem(holder.getAbsoluteAdapterPosition());
            SVGAImageView svga_gift = holder.getView(R.id.svga_gift);
            // A recycled holder may still be animating a previous item.
            svga_gift.stopAnimation();

            if (position == holder.getAbsoluteAdapterPosition()) {
                // With no preview the static image set in convert is kept, and the reload below is
                // skipped.
                if (StringUtils.isEmpty(item.getGiftAnimPreview())) {
                    return;
                }
                // 加载动效
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(item.getGiftAnimPreview()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        try {
                            // The holder's position is read again at completion time. If the
                            // holder moved, or the selection changed from 2 to 4 during decoding,
                            // the result is discarded.
                            if (svga_gift != null && position == holder.getAbsoluteAdapterPosition() && item.getId().equals(holder.getView(R.id.gift_layout_item_root).getTag())) {
                                svga_gift.setVideoItem(svgaVideoEntity);
                                svga_gift.startAnimation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
            }

            // Cells that are not selected get their static image back, replacing any leftover
            // animation frame.
            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getGiftImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageGiftInfo item) {
        try {
            RRelativeLayout gift_layout_item_root = holder.getView(R.id.gift_layout_item_root);
            // The tag holds the item id that the decode callback compares against.
            gift_layout_item_root.setTag(item.getId());
            boolean isCheck = position == holder.getAbsoluteAdapterPosition();
            // 设置边框颜色
            gift_layout_item_root.getHelper().setBorderColorNormal(ColorUtils.getColor(isCheck ? R.color.color_409FFF : R.color.white_0));
            holder.setTextColorRes(R.id.gift_name, portrait ? R.color.tcp : R.color.white);
            // The selected cell swaps the count for the send button, and the name stays visible in
            // both states.
            holder.setGone(R.id.gift_value, isCheck);
            holder.setGone(R.id.gift_send, !isCheck);

            // 设置信息
            holder.setText(R.id.gift_name, "" + item.getGiftName());
            // For example, three owned copies show as "x3".
            holder.setText(R.id.gift_value, "x" + item.getGiftNum());

            // 设置标签属性
            holder.setGone(R.id.gift_label, true);
            boolean isLevel = item.getUserLevelMin() > 0;
            // The badge appears only when a minimum level above 0 is set; the label picture is
            // always hidden above.
            holder.setGone(R.id.gift_leve_label, !isLevel);
            holder.setText(R.id.gift_leve_label, "Lv" + item.getUserLevelMin());
            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getGiftImg());

            // 设置图标属性
            RTextView gift_name = holder.getView(R.id.gift_name);
            long userLevel = UserConfig.getInstance().getUser().userLevel;
            // Locked when the gift's minimum level is above the current user's level, read on
            // every bind.
            boolean levelLock = isLevel && item.getUserLevelMin() > userLevel; // 等级判断是否锁状态
            // 12dp shows the lock icon; 1dp effectively hides it.
            int right = SizeUtils.dp2px(levelLock ? 12 : 1);
            gift_name.getHelper().setIconSizeLeft(right, right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
