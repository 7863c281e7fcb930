/*
 * Callback that reports a VIP privilege switch being turned on or off.
 */
package com.talreria.common.ui.mine.vip.inter;

import com.talreria.common.ui.mine.vip.model.UserVipInfoBean;

/**
 * 开关
 */
public interface OnSwitchChange {
    void onSwitchChange(UserVipInfoBean.UserVipInfo.UserVipPrivilege privilege, boolean on);
}
