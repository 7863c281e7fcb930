/*
 * A detail popup for one GiftInfo: a name and price line, description, static image, optional
 * preview animation, a list of grade description strings and an optional label image. The
 * constructor sets the content view and then, for non-null data, calls handlerGiftDetailData,
 * which relies on onViewCreated having bound the views and built the string adapter. The price
 * shown depends on both the gift's money type and the switchGiftNumType passed by the caller.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;

import razerdp.basepopup.BasePopupWindow;

public class GiftDetailWindow extends BasePopupWindow {
    private SVGAImageView gift_detail_svga;
    private TextView gift_detail_des, gift_detail_name;
    private RecyclerView gift_detail_config_des;
    private ImageView gift_detail_label;
    private BaseQuickAdapter mConfigDes;
    public GiftDetailWindow(Fragment context, String switchGiftNumType, GiftInfo giftInfo) {
        super(context);
        setContentView(createPopupById(R.layout.pop_gift_detail));
        setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setBackgroundColor(ColorUtils.getColor(R.color.black_10)) ;
        if (giftInfo != null){
            handlerGiftDetailData(giftInfo, switchGiftNumType);
        }
    }

    private void handlerGiftDetailData(GiftInfo giftInfo, String switchGiftNumType) {
        try {
            // Returns when onViewCreated did not get as far as creating the adapter, leaving the
            // popup unfilled.
            if (mConfigDes == null)return;
            boolean isCoin = "coin".equals(giftInfo.getGift().getGiftMoneyType());
            boolean isWavesCoin = "wavesCoin".equals(giftInfo.getGift().getGiftMoneyType());
            boolean isPopularCoin = "popularCoin".equals(switchGiftNumType);
            GiftInfo.Gift gift = giftInfo.getGift();
            // SpanUtils styles apply to the segment appended just before them, so only the gift
            // name is 17dp, bold and tcp-coloured; the separator after it is unstyled.
            SpanUtils spanUtils = SpanUtils.with(gift_detail_name)
                    .append(gift.getGiftName())
                    .setFontSize(SizeUtils.dp2px(17))
                    .setForegroundColor(ColorUtils.getColor(R.color.tcp))
                    .setBold().append("\r\r");
            // For a discounted gift whose money type is "coin", the original coin price is shown
            // struck through in 11dp color_989cb3 text before the current price.
            if(isCoin && giftInfo.getGift().isDiscount()){
                spanUtils.append(gift.getGiftOriginalCoin() + "金币")
                        .setStrikethrough()
                        .setFontSize(SizeUtils.dp2px(11))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_989cb3))
                        .appendSpace(10)
                ;
            }


            // The money type "wavesCoin" wins over the caller's type: with money type "wavesCoin"
            // and switchGiftNumType "popularCoin", the waves price is shown. Otherwise
            // "popularCoin" picks the popular price and anything else the coin price. create()
            // writes the built text into gift_detail_name.
            spanUtils.append(isWavesCoin ? gift.getGiftWavesCoin()+"浪花" : isPopularCoin ? gift.getGiftPopularCoin()+"人气币" : gift.getGiftCoin()+"金币")
                    .setFontSize(SizeUtils.dp2px(11))
                    .setForegroundColor(ColorUtils.getColor(R.color.main_color))
                    .create();

            // A null description shows as empty text rather than "null".
            gift_detail_des.setText(gift.getGiftDesc() == null ? "" : "" + gift.getGiftDesc());
            GlideUtils.loadGiftImage(gift_detail_svga, gift.getGiftImg());
            // A malformed preview URL is caught here, so the grade list and label below are still
            // set.
            try {
                playSvga(gift.getGiftAnimPreview());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            mConfigDes.setList(giftInfo.getGiftGradeDesc());
            // The label is hidden when the label id is null or empty, but its image URL is still
            // passed to the loader either way.
            gift_detail_label.setVisibility(StringUtils.isEmpty(giftInfo.getGift().getLabelId()) ? View.GONE : View.VISIBLE);
            GlideUtils.loadGiftImage(gift_detail_label, giftInfo.getGift().getLabelPicUrl());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void playSvga(String svgaUrl) throws MalformedURLException {
        // A null or empty URL skips the animation; a malformed one throws MalformedURLException to
        // the caller before any decoding starts.
        if (StringUtils.isEmpty(svgaUrl))return;
        SVGAParser parser = SVGAParser.Companion.shareParser();
        // Decoding runs through the shared parser and reports back through this callback; on error
        // nothing changes on the view.
        parser.decodeFromURL(new URL(svgaUrl),new SVGAParser.ParseCompletion(){

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                try {
                    // The view field is null if onViewCreated failed to bind it, and the decoded
                    // result is dropped then.
                    if (gift_detail_svga != null) {
                        gift_detail_svga.setVideoItem(svgaVideoEntity);
                        gift_detail_svga.startAnimation();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError() {

            }
        }, null);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        try {
            gift_detail_name = contentView.findViewById(R.id.gift_detail_name);
            gift_detail_des = contentView.findViewById(R.id.gift_detail_des);
            gift_detail_svga = contentView.findViewById(R.id.gift_detail_svga);
            gift_detail_label = contentView.findViewById(R.id.gift_detail_label);
            gift_detail_config_des = contentView.findViewById(R.id.gift_detail_config_des);
            // The adapter is created here, so handlerGiftDetailData can fill the grade list only
            // after this method has run.
            gift_detail_config_des.setLayoutManager(new LinearLayoutManager(getContext()));
            mConfigDes = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_detail_config_des) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String s) {
                    holder.setText(R.id.gift_config_des, s);
                }
            };
            gift_detail_config_des.setAdapter(mConfigDes);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
