/*
 * Callbacks from a gift panel to its host: opening the noble page, recharging, showing a gift's
 * ranking details, and three onGiftSend overloads for backpack gifts, ordinary gifts with a count
 * and text, and prop cards.
 */
package com.talreria.common.ui.live.gift;

import com.talreria.common.ui.live.model.GiftInfo;
import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.live.model.PropCardInfo;

public interface OnGiftPanelListener {
    /**
     * 跳转贵族主页
     */
    void gotoNobleHome();

    /**
     * 点击了充值
     */
    void onQuickRecharge();

    /**
     * 礼物榜单详情
     */
    void onGiftTopDetail(GiftInfo giftInfo);

    /**
     * 背包礼物发送
     */
    void onGiftSend(PackageGiftInfo giftInfo, int giftNum, String count);

    /**
     * 普通礼品发送
     */
    void onGiftSend(GiftInfo giftInfo, int giftNum, String giftNumStr, String println);

    /**
     * 道具卡使用
     */
    void onGiftSend(PropCardInfo propCardInfo);
}
