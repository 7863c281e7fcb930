/*
 * Callback for new gift category lists; the default does nothing, so overriding is optional.
 */
package com.talreria.common.ui.live.gift;

import com.talreria.common.ui.live.model.GiftTypeInfo;

import java.util.List;

/**
 * 礼物数据接口
 */
public interface OnGiftListener {

    default void onUpdateGiftTypeInfo(List<GiftTypeInfo> types) {

    }

}
