/*
 * Callbacks from RSDLNAManager for a cast attempt: start, then success with the device, or
 * failure.
 */
package com.talreria.common.ui.live.player.rsdlna;

import com.velvirel.base.rsdlna.RSDLNADMRModel;

/**
 * 播放控制回调
 */
public interface RSDLNAPlayListener {
    void onRSDLNAPlayStart(RSDLNADMRModel mSelectInfo);
    void onRSDLNAPlaySuccess(RSDLNADMRModel mSelectInfo);
    void onRSDLNAPlayFailed();
}
