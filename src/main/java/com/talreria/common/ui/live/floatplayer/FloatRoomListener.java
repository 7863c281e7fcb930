/*
 * Receives updated room status from FloatRoomControl.
 */
package com.talreria.common.ui.live.floatplayer;

import com.talreria.common.ui.home.model.LiveRoomInfo;

public interface FloatRoomListener {

    void updateRoomStatus(LiveRoomInfo info);

}
