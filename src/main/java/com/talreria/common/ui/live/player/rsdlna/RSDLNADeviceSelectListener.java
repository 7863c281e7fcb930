package com.talreria.common.ui.live.player.rsdlna;

import com.velvirel.base.rsdlna.RSDLNADMRModel;

/**
 * 选择设备
 */
public interface RSDLNADeviceSelectListener {

    //选择设备
    void onSelect(RSDLNADMRModel item);

    //搜索设备
    void onSearch();

    //查看帮助
    void lookHelp();
}
