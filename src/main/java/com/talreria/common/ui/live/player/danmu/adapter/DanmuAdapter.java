/*
 * Renders chat danmaku from two layouts, one for normal messages and one for noble messages. The
 * layout is picked by the type in tag key 1 and filled from the CommChatRoomMsg in tag key 2.
 * Binding sets the text, colours and border, then stores the holder in danmaku.tag, which lets the
 * base prepare step call onPrepare. For noble items that step loads the avatar and pendant images,
 * and each load callback invalidates the danmaku so it is redrawn with the image. releaseResource
 * clears all three tags once the library is done with an item.
 */
package com.talreria.common.ui.live.player.danmu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;
import com.talreria.common.R;
import com.talreria.common.im.message.CommChatRoomMsg;
import com.talreria.common.ui.live.player.danmu.PlayerDanmuControl;
import com.talreria.common.utils.GlideUtils;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * 弹幕适配adapter
 * <p>
 * 方案一：以 每个款式弹幕内容布局不同为前提
 * 重点在于判断相同的弹幕是否需要重新加载布局
 * 可以使用BaseDanmaku.setTag 来标识其对应的布局
 * 然后在bind时重新调整布局
 */

public class DanmuAdapter extends BaseDanmuAdapter<BaseDanmuViewHolder> {

    public DanmuAdapter(Context context, IDanmakuView danmakuView) {
        super(context);
        // The view is kept so that image callbacks can ask it to redraw a single item.
        this.mDanmakuView = danmakuView;
        addItemType(PlayerDanmuControl.DANMU_TYPE_NORMAL, R.layout.item_danmu_normal_msg);
        addItemType(PlayerDanmuControl.DANMU_TYPE_NOBLE_MSG, R.layout.item_danmu_normal_noble_msg);
    }

    @Override
    public BaseDanmuViewHolder onCreateViewHolder(int itemType) {
        return new BaseDanmuViewHolder(itemType, createView(itemType));
    }

    @Override
    public void onBindViewHolder(int itemType, BaseDanmuViewHolder tag, BaseDanmaku danmaku) {
        try {
            // Returns early when the danmaku or either of its tags is missing.
            if (checkDanmaEnable(danmaku)) return;
            if (itemType == PlayerDanmuControl.DANMU_TYPE_NOBLE_MSG || itemType == PlayerDanmuControl.DANMU_TYPE_NORMAL) {
                CommChatRoomMsg commChatRoomMsg = (CommChatRoomMsg) danmaku.getTag(2);
                RTextView tvMsgContent = tag.getView(R.id.danmu_msg_content);
                tvMsgContent.setText(commChatRoomMsg.messageTxt);
                // White text, a transparent background and a transparent border are the fallbacks
                // passed to the message's colour getters.
                tvMsgContent.setTextColor(commChatRoomMsg.getPlayFrontColor(Color.WHITE));
                RTextViewHelper helper = tvMsgContent.getHelper();
                helper.setBackgroundColorNormal(commChatRoomMsg.getPlayBgColor(Color.TRANSPARENT));
                helper.setBorderColorNormal(commChatRoomMsg.getPlayFrameColor(Color.TRANSPARENT));
                // A grey shadow is added only when the message has non-default colours and a
                // non-empty playBgColor.
                if (!commChatRoomMsg.isDefaultColor() && commChatRoomMsg.txtParam != null && !StringUtils.isEmpty(commChatRoomMsg.txtParam.playBgColor)) {
                    tvMsgContent.setShadowLayer(2f, 1f, 1f, Color.GRAY);
                }
                // Storing the holder lets BaseDanmuAdapter.prepare call onPrepare for this item.
                danmaku.tag = tag;
            }
        } catch (Exception e) {
        }
    }


    private boolean checkDanmaEnable(BaseDanmaku danmaku) {
        // True means the item is unusable: the danmaku is null or tag 1 or tag 2 is missing.
        return danmaku == null || danmaku.getTag(2) == null || danmaku.getTag(1) == null;
    }

    @Override
    protected void onPrepare(int itemType, BaseDanmuViewHolder tag, BaseDanmaku danmaku) {
        try {
            if (checkDanmaEnable(danmaku) || danmaku.isTimeOut()) {
                return;
            }

            // Only noble items load images; normal items have nothing to prepare.
            if (itemType == PlayerDanmuControl.DANMU_TYPE_NOBLE_MSG) {
                CommChatRoomMsg commChatRoomMsg = (CommChatRoomMsg) danmaku.getTag(2);
                ImageView imageView = tag.getView(R.id.danmu_msg_user_icon);
                GlideUtils.loadAvatarImage(imageView, commChatRoomMsg.sender.figureUrl, unused -> {
                    if (mDanmakuView != null) {
                        // Invalidating only this item redraws it with the loaded image, without
                        // touching the other danmaku.
                        mDanmakuView.invalidateDanmaku(danmaku, false);
                    }
                });
                ImageView imgUserPendant = tag.getView(R.id.danmu_msg_user_pendant);
                GlideUtils.loadImageNoDefault(imgUserPendant, commChatRoomMsg.sender.avatarPendantImg, unused -> {
                    if (mDanmakuView != null) {
                        mDanmakuView.invalidateDanmaku(danmaku, false);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    protected final IDanmakuView mDanmakuView;


    @Override
    public int getItemViewType(int position, BaseDanmaku item) {
        // Falls back to type 0 when tag 1 is missing; this adapter registers no layout for 0.
        Object tag = item.getTag(1);
        return tag == null ? 0 : ((Integer) tag).intValue();
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        // The library's release runs first, then tag, key 1 and key 2 are cleared so that the
        // holder and message are no longer referenced.
        super.releaseResource(danmaku);
        if (danmaku != null) {
            danmaku.setTag(null);
            danmaku.setTag(1, null);
            danmaku.setTag(2, null);
        }
    }

}
