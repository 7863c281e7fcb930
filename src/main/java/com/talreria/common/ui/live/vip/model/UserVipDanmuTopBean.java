package com.talreria.common.ui.live.vip.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.im.message.UserVipDanmuTopMessage;

import java.util.List;

/**
 * The VIP danmus pinned in a room, in the shape of their IM messages.
 */
public class UserVipDanmuTopBean extends CommonBean {

    private List<UserVipDanmuTopMessage> data;

    public List<UserVipDanmuTopMessage> getData() {
        return data;
    }

    public void setData(List<UserVipDanmuTopMessage> data) {
        this.data = data;
    }
}
