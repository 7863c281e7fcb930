package com.talreria.common.ui.live.active.webactive.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The lucky draw web activities. The envelope's getTime() is the server clock.
 */
public class WebActiveBean extends CommonBean {

    private List<WebActiveInfo> data;

    public List<WebActiveInfo> getData() {
        return data;
    }

    public void setData(List<WebActiveInfo> data) {
        this.data = data;
    }
}
