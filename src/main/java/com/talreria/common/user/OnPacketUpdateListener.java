/*
 * Callbacks for updates to the gift package and to the prop cards. Both default to no-ops, so a
 * listener overrides only what it handles.
 */
package com.talreria.common.user;

import com.talreria.common.ui.live.model.PackageGiftInfo;
import com.talreria.common.ui.live.model.PropCardInfo;

import java.util.List;

public interface OnPacketUpdateListener {

    /**
     * 礼物包裹更新
     */
    default void onPacketGiftUpdate(List<PackageGiftInfo> data) {
    }

    /**
     * 卡片更新
     */
    default void onPacketPropCardsUpdate(List<PropCardInfo> propCards) {
    }
}
