/*
 * Response wrapper whose nested OfficialQQ holds contact fields as public strings.
 */
package com.talreria.common.model;

import com.talreria.common.base.model.CommonBean;

public class OfficialQQBean extends CommonBean {

    private OfficialQQ data;

    /**
     * Lazily creates an empty OfficialQQ and keeps it, so callers never receive null even when the
     * response had no data.
     */
    public OfficialQQ getData() {
        if (data == null)
            data = new OfficialQQ();
        return data;
    }

    public void setData(OfficialQQ data) {
        this.data = data;
    }

    public static class OfficialQQ {
        public String onlineConsultNo;
        public String onlineConsultGroupNo;
        public String phone;
        public String wechatpub;
        public String QQ;
    }
}
