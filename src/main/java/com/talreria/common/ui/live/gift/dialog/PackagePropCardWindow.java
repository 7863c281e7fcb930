/*
 * A detail popup for one PropCardInfo, reusing the package gift detail layout: expiry time, card
 * name with count, description, image and an optional animation, with a close button that
 * dismisses it. The constructor keeps the info, and onViewCreated binds the four views, fills them
 * via handlerGiftDetailData and then wires the close button. The animation is decoded
 * asynchronously through the shared SVGA parser and started on the bound view once ready; a decode
 * error leaves the view as it was.
 */
package com.talreria.common.ui.live.gift.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.talreria.common.R;
import com.talreria.common.ui.live.model.PropCardInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.utils.TimeUtil;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;

import razerdp.basepopup.BasePopupWindow;

public class PackagePropCardWindow extends BasePopupWindow implements View.OnClickListener {
    private SVGAImageView gift_detail_svga;
    private TextView gift_detail_des, gift_detail_name, gift_detail_expire_time;
    private PropCardInfo propCardInfo;
    public PackagePropCardWindow(Fragment context, PropCardInfo propCardInfo) {
        super(context);
        this.propCardInfo = propCardInfo;
        setContentView(R.layout.pop_gift_package_detail);
        setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setBackgroundColor(ColorUtils.getColor(R.color.black_10)) ;
    }

    private void handlerGiftDetailData(PropCardInfo propCardInfo) {
        try {
            // Returns early when onViewCreated could not bind the expire time view, which it looks
            // up first.
            if (gift_detail_expire_time == null)return;
            gift_detail_expire_time.setText("过期时间：" + TimeUtil.getTime(propCardInfo.getExpireTime(), "yyyy-MM-dd HH:mm:ss"));
            // SpanUtils applies the size and colour that follow an append to that appended text
            // only, so just the "X" count is 14dp and color_3457FF.
            SpanUtils.with(gift_detail_name)
                    .append(propCardInfo.getPropCardName())
                    .append("\r")
                    .append("X" + propCardInfo.getPropCardNum())
                    .setFontSize(SizeUtils.dp2px(14))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_3457FF))
                    .create();
            // A null description shows as empty text.
            gift_detail_des.setText(propCardInfo.getPropCardDesc() == null ? "" : ""+propCardInfo.getPropCardDesc());
            GlideUtils.loadGiftImage(gift_detail_svga, propCardInfo.getPropCardImg());
            // Runs last, so a MalformedURLException from an unparsable URL, caught by the outer
            // catch, leaves the text fields already set.
            playSvga(propCardInfo.getPropCardAnim());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void playSvga(String svgaUrl) throws MalformedURLException {
        // A null or empty URL means no animation is decoded.
        if (StringUtils.isEmpty(svgaUrl))return;
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.decodeFromURL(new URL(svgaUrl),new SVGAParser.ParseCompletion(){

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                try {
                    // The result is dropped if the SVGA view was never bound.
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
            gift_detail_expire_time = contentView.findViewById(R.id.gift_detail_expire_time);
            gift_detail_name = contentView.findViewById(R.id.gift_detail_name);
            gift_detail_des = contentView.findViewById(R.id.gift_detail_des);
            gift_detail_svga = contentView.findViewById(R.id.gift_detail_svga);
            // A null PropCardInfo leaves the views unfilled; failures inside handlerGiftDetailData
            // are caught there, so the close button is still wired.
            if (propCardInfo != null)handlerGiftDetailData(propCardInfo);
            contentView.findViewById(R.id.dialog_close).setOnClickListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than dialog_close are ignored.
        if (v.getId() == R.id.dialog_close){
            dismiss();
        }
    }
}
