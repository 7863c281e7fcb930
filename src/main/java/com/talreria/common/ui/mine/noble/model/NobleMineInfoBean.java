/*
 * Response wrapper extending CommonBean that carries the user's NobleVipInfo in data; the getter
 * returns it as stored, including null.
 */
package com.talreria.common.ui.mine.noble.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;

public class NobleMineInfoBean extends CommonBean {

    private NobleVipInfo data;

    public NobleVipInfo getData() {
        return data;
    }

    public void setData(NobleVipInfo data) {
        this.data = data;
    }
}
