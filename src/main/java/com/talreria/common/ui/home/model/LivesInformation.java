/*
 * Extends CommonBean with a single live room record as data; the setter returns this for chaining.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

public class LivesInformation extends CommonBean {


    private LiveRoomInfo data;

    public LiveRoomInfo getData() {
        return data;
    }

    public LivesInformation setData(LiveRoomInfo data) {
        this.data = data;
        return this;
    }

}
