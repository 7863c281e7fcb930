/*
 * Callback that receives the updated count of free gifts.
 */
package com.talreria.common.ui.live.gift;

/**
 * 免费礼物数量更新
 */
public interface OnFreeGiftListener {

    void onUpdateFreeGift(long count);
}
