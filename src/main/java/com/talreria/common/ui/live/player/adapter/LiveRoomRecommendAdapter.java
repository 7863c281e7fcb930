/*
 * Binds recommended live-room entries into list rows, choosing one of three row layouts from the
 * type given to the constructor. For the landscape and portrait types it then adjusts sizes,
 * padding or margins by row position. convert fills the hotness, names, red-packet and blind-box
 * badges and the cover for each row. onViewAttachedToWindow shows an animated left arrow only on
 * the first portrait row, and only when no visible header is present. Exceptions during binding
 * are printed and swallowed, so a bad item leaves its row partly filled instead of stopping the
 * list.
 */
package com.talreria.common.ui.live.player.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talreria.common.R;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.GlideUtils;
import com.talreria.common.widget.LottieView;

/**
 * 直播间推荐
 *
 * 跟随屏幕类型
 */
public class LiveRoomRecommendAdapter extends BaseQuickAdapter<LiveRoomInfo, BaseViewHolder> {

    /**
     * Layout selectors: the constructor maps TYPE_L and TYPE_P to their own layouts, and any other
     * value, not only TYPE_D, to the d layout.
     */
    public static final int TYPE_L = 2;
    public static final int TYPE_P = 1;
    public static final int TYPE_D = 3;

    /**
     * Fixed for the adapter's lifetime; both convert and onViewAttachedToWindow branch on it.
     */
    private final int type;

    public LiveRoomRecommendAdapter(int type) {
        //noinspection ConstantConditions
        super(type == TYPE_L ? R.layout.item_live_room_recommend_l : type == TYPE_P ? R.layout.item_live_room_recommend_p : R.layout.item_live_room_recommend_d);
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveRoomInfo item) {
        try {
            helper.setText(R.id.live_room_hot, item.getHitStr());
            helper.setText(R.id.live_room_anchor_nickname, item.getName());
            // The room label is built from getNickname() plus a fixed Chinese suffix.
            helper.setText(R.id.live_room_name, item.getNickname() + "的直播间");
            if (type == TYPE_L) {
                //横屏
                ImageView imgPic = helper.getView(R.id.live_room_image_pic);
                ViewGroup.LayoutParams layoutParams = imgPic.getLayoutParams();
                // Only the first row is enlarged, and not when the list holds exactly two rooms.
                // With three rooms, row 0 gets a 162dp image, 14dp text, 20dp bottom padding and a
                // 180dp label, and the other rows get 79/12/10/80. Every branch sets its value in
                // both cases, so a recycled row never keeps a stale size.
                boolean maximize = helper.getAdapterPosition() == 0 && getItemCount() != 2;
                layoutParams.height = SizeUtils.dp2px(maximize ? 162 : 79);
                TextView tvAnchorNickname = helper.getView(R.id.live_room_anchor_nickname);
                // The size is given in pixels converted from dp, so it ignores the user's
                // font-scale setting.
                tvAnchorNickname.setTextSize(TypedValue.COMPLEX_UNIT_PX,SizeUtils.dp2px(maximize ? 14 : 12));
                int edgePadding = SizeUtils.dp2px(maximize ? 20 : 10);
                int horizontalPadding = SizeUtils.dp2px(4);
                helper.getView(R.id.live_room_info_root).setPadding(horizontalPadding, 0, horizontalPadding, edgePadding);

                View viewRoot = helper.getView(R.id.live_room_name);
                viewRoot.getLayoutParams().width = SizeUtils.dp2px(maximize ? 180 : 80);
            } else if (type == TYPE_P) {
                View root = helper.getView(R.id.live_room_info_root);
                // The cast assumes the info root sits in a LinearLayout; any other parent throws,
                // and the outer catch absorbs it.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) root.getLayoutParams();
                int position = helper.getAdapterPosition();
                // The first and last rows get a 70dp outer margin; a single-item list gets both
                // margins on its one row.
                lp.leftMargin = position == 0 ? SizeUtils.dp2px(70) : 0;
                lp.rightMargin = position == (getItemCount() - 1) ? SizeUtils.dp2px(70) : 0;
            }
            boolean isVisible = item.isHaveCyjRedPacket() || item.isHavePropRedPacket();
            helper.setVisible(R.id.live_room_red_packet, isVisible);
            // When both red-packet flags are set, the Cyj icon wins.
            helper.setImageResource(R.id.live_room_red_packet, item.isHaveCyjRedPacket() ? R.drawable.oven_red_packet_tag : R.drawable.red_packet_coin_tag);
            helper.setVisible(R.id.live_room_magic, !StringUtils.isEmpty(item.getBlindBoxImg()));
            GlideUtils.loadImage(helper.getView(R.id.live_room_magic), item.getBlindBoxImg());
            //noinspection ConstantConditions
            GlideUtils.loadRoundedImage(helper.getView(R.id.live_room_image_pic), item.getAppCover(), 4, 4, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (type == TYPE_P && getItemCount() > 0) {
                LottieView view = holder.getView(R.id.lives_recommend_arrow_left);
                // A header counts as shown only if one exists and its view is VISIBLE.
                boolean isShowHeader = getHeaderLayoutCount() != 0 && getHeaderLayout().getVisibility() == View.VISIBLE;
                // Playback and visibility use the same test, so the arrow animates only where it
                // is shown, on position 0.
                view.setEnablePlay(!isShowHeader && holder.getAdapterPosition() == 0);
                view.setVisibility((!isShowHeader && holder.getAdapterPosition() == 0) ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
