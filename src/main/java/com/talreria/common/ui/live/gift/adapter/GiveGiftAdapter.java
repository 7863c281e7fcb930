/*
 * Shows purchasable gifts as a grid of cells that all use one layout, highlights the cell at the
 * selected adapter position and plays an animated preview only in that cell. convert fills each
 * cell: border, name or send button, price in the chosen currency, labels, and a lock icon sized
 * from the current user's levels. onViewAttachedToWindow stops any running animation, then for the
 * selected cell decodes the preview from its URL asynchronously. The gift id stored as the root
 * view's tag in convert lets the decode callback check that the holder still shows the same gift.
 * setPosition and setGiftMoneyType each rebind every cell.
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
import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.user.UserConfig;
import com.talreria.common.utils.GlideUtils;

import java.net.URL;

/**
 * 礼物适配器
 */
public class GiveGiftAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {

    /**
     * Only used to pick the gift name text colour.
     */
    private final boolean portrait;
    /**
     * Adapter position of the selected cell; -1 means nothing is selected.
     */
    private int position = -1;
    /**
     * Currency for gifts not priced in wavesCoin: "popularCoin" shows the popular coin price, and
     * any other value falls back to the gold coin price.
     */
    private String giftMoneyType = "coin";

    public GiveGiftAdapter(boolean portrait) {
        super(R.layout.item_give_gift_portrait);
        this.portrait = portrait;
    }

    public void setGiftMoneyType(String type) {
        this.giftMoneyType = type;
        // Every cell's price text depends on this value, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public GiveGiftAdapter setPosition(int position) {
        // Passing the current value skips a full rebind, and passing -1 clears the highlight.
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
            // getItem on an empty list would throw, so nothing is done.
            if (getData().isEmpty()) {
                return;
            }
            // Captured at attach time, so the callback compares the selection against this
            // position and not against a later one.
            int pos = holder.getAbsoluteAdapterPosition();
            GiftInfo item = getItem(pos);
            SVGAImageView svga_gift = holder.getView(R.id.svga_gift);
            // A recycled holder may still be playing another cell's animation, so it is stopped
            // before anything else.
            svga_gift.stopAnimation();

            if (position == pos) {
                // Returning here skips the image reload below, so the static image set in convert
                // stays.
                if (StringUtils.isEmpty(item.getGift().getGiftAnimPreview())) {
                    return;
                }
                // 加载动效
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(item.getGift().getGiftAnimPreview()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // The decode finishes later, so both the selection and the holder's gift
                        // may have changed. For example, if cell 3 is selected and then cell 5
                        // before decoding ends, position is 5 and pos is 3, and the result is
                        // dropped.
                        if (svga_gift != null && position == pos && item.getGift().getId().equals(holder.getView(R.id.gift_layout_item_root).getTag())) {
                            svga_gift.setVideoItem(svgaVideoEntity);
                            svga_gift.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
            }

            // Reloads the static image into the same view that the animation uses, replacing any
            // leftover frame on cells that are not selected.
            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getGift().getGiftImg());
        } catch (Exception e) {
            // Failures, including a malformed preview URL, are printed and the cell keeps whatever
            // it already shows.
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftInfo item) {
        try {
            RRelativeLayout gift_layout_item_root = holder.getView(R.id.gift_layout_item_root);
            // The gift id is stored here so the decode callback can confirm that the holder was
            // not rebound.
            gift_layout_item_root.setTag(item.getGift().getId());
            boolean isCheck = position == holder.getAbsoluteAdapterPosition();
            // 设置边框颜色
            gift_layout_item_root.getHelper().setBorderColorNormal(ColorUtils.getColor(isCheck ? R.color.color_409FFF : R.color.white_0));
            // The selected cell hides its name and shows the send button; every other cell does
            // the reverse.
            holder.setGone(R.id.gift_name, isCheck);
            holder.setGone(R.id.gift_send, !isCheck);

            // 设置信息
            boolean isWavesCoin = "wavesCoin".equals(item.getGift().getGiftMoneyType());
            boolean isCurrencyWavesCoin = "popularCoin".equals(giftMoneyType);
            holder.setText(R.id.gift_name, "" + item.getGift().getGiftName());
            // The gift's own wavesCoin type wins. Otherwise the adapter currency decides; for
            // example, a "coin" gift with currency "popularCoin" shows its popular coin price plus
            // "人气币".
            holder.setText(R.id.gift_value, isWavesCoin ? item.getGift().getGiftWavesCoin() + "浪花" : isCurrencyWavesCoin ? item.getGift().getGiftPopularCoin() + "人气币" : item.getGift().getGiftCoin() + "金币");
            holder.setText(R.id.gift_leve_label, "Lv" + item.getGift().getUserLevelMin());
            holder.setTextColorRes(R.id.gift_name, portrait ? R.color.tcp : R.color.white);
            boolean isLevel = item.getGift().getUserLevelMin() > 0;
            boolean isVip = item.getGift().getNobleVipLevel() > 0;
            boolean isMember = item.getGift().getVipLevel() > 0;
            // True when there is no label to show, because the label id or the picture URL is
            // empty.
            boolean isTag = StringUtils.isEmpty(item.getGift().getLabelId()) || StringUtils.isEmpty(item.getGift().getLabelPicUrl());
            GlideUtils.loadGiftImage(holder.getView(R.id.svga_gift), item.getGift().getGiftImg());
            GlideUtils.loadImage(holder.getView(R.id.gift_label), item.getGift().getLabelPicUrl());

            // 设置标签属性
            holder.setGone(R.id.gift_label, isTag || !isVip && isLevel);
            // The label picture is hidden when it is missing, or when the gift needs a level but
            // no noble level. The level badge shows only for a level requirement without a noble
            // requirement. A gift needing both shows the picture (if present) and no badge.
            holder.setGone(R.id.gift_leve_label, !isLevel || isVip);

            // 设置图标属性
            RTextView gift_name = holder.getView(R.id.gift_name);
            // The user's levels are read on every bind, so level changes show up on the next
            // rebind.
            long userLevel = UserConfig.getInstance().getUser().userLevel;
            long nobleVipLevel = UserConfig.getInstance().getUser().nobleVipLevel;
            long userVipLevel = UserConfig.getInstance().getUser().userVipLevel;
            boolean levelLock = isLevel && item.getGift().getUserLevelMin() > userLevel; // 等级判断是否锁状态
            boolean vipLock = isVip && item.getGift().getNobleVipLevel() > nobleVipLevel; // 贵族等级判断是否锁状态
            boolean memberLock = isMember && item.getGift().getVipLevel() > userVipLevel; // 会员等级判断是否锁状态
            // Any unmet requirement enlarges the lock icon to 12dp; otherwise it stays at 1dp. For
            // example, userLevelMin 10 against userLevel 8 sets levelLock and gives 12dp.
            int right = SizeUtils.dp2px(levelLock || vipLock || memberLock ? 12 : 1);
            gift_name.getHelper().setIconSizeLeft(right, right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
