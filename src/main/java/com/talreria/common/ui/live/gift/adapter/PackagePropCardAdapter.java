/*
 * Shows the user's prop cards in the shared gift cell layout, with the count as "x" plus the
 * number and a "use" action on the selected cell. Selection is an adapter position; setPosition
 * rebinds every cell, and onViewAttachedToWindow plays the selected card's animation after
 * decoding it asynchronously. convert tags the root view with the card id so the decode callback
 * can drop results for a holder that now shows another card. Cards have no level labels and no
 * lock state.
 */
package com.talreria.common.ui.live.gift.adapter;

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
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.utils.GlideUtils;

import java.net.URL;

/**
 * Cards never carry labels or locks, so convert hides both label views and fixes the icon size.
 */
public class PackagePropCardAdapter extends BaseQuickAdapter<PropCardInfo, BaseViewHolder> {

    private boolean portrait;
    /**
     * Adapter position of the selected cell; -1 means none.
     */
    private int position = -1;

    public PackagePropCardAdapter(boolean portrait) {
        super(R.layout.item_give_gift_portrait);
        this.portrait = portrait;
    }

    public PackagePropCardAdapter setPosition(int position) {
        if (this.position != position) {
            this.position = position;
            notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Both a null list and an empty one are treated as nothing to animate.
            if (getData() == null || getData().size()<=0) {
                return;
            }
            // Captured at attach time and compared with the selection when decoding completes.
            int pos = holder.getAbsoluteAdapterPosition();
            PropCardInfo item = getItem(pos);
            SVGAImageView svga_gift = holder.getView(R.id.svga_gift);
            // Stops an animation left over from a recycled holder.
            svga_gift.stopAnimation();

            if (position == pos) {
                // With no animation URL the static image set in convert stays.
                if (StringUtils.isEmpty(item.getPropCardAnim())) {
                    return;
                }
                // 加载动效
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(item.getPropCardAnim()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        try {
                            // The result is discarded if the selection moved away from pos or the
                            // holder now carries a different card id.
                            if (svga_gift != null && position == pos && item.getId().equals(holder.getView(R.id.gift_layout_item_root).getTag())) {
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


            // Restores the static card image on cells that are not selected.
            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getPropCardImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PropCardInfo item) {
        try {
            RRelativeLayout gift_layout_item_root = holder.getView(R.id.gift_layout_item_root);
            // The card id that the decode callback checks against.
            gift_layout_item_root.setTag(item.getId());
            boolean isCheck = position == holder.getAbsoluteAdapterPosition();
            // 设置边框颜色
            gift_layout_item_root.getHelper().setBorderColorNormal(ColorUtils.getColor(isCheck ? R.color.color_409FFF : R.color.white_0));
            holder.setTextColorRes(R.id.gift_name, portrait ? R.color.tcp : R.color.white);
            // The selected cell shows the action button instead of the count.
            holder.setGone(R.id.gift_value, isCheck);
            holder.setGone(R.id.gift_send, !isCheck);

            // 设置信息
            holder.setText(R.id.gift_name, "" + item.getPropCardName());
            holder.setText(R.id.gift_value, "x" + item.getPropCardNum());
            // The send button's text is replaced with the prop card "use" string.
            holder.setText(R.id.gift_send, R.string.anchor_prop_card_use);

            // 设置标签属性
            holder.setGone(R.id.gift_label, true);
            // Prop cards have no level requirement, so the badge is always hidden.
            holder.setGone(R.id.gift_leve_label, true);

            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getPropCardImg());

            // 设置图标属性
            RTextView gift_name = holder.getView(R.id.gift_name);
            // A fixed 1dp icon, because cards are never shown as locked.
            int right = SizeUtils.dp2px(1);
            gift_name.getHelper().setIconSizeLeft(right, right);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
