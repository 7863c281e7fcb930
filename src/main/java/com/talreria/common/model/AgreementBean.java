package com.talreria.common.model;

import com.talreria.common.base.model.CommonBean;

/**
 * An agreement or news page from the server: its content is HTML.
 */
public class AgreementBean extends CommonBean {

    private Agreement data;

    public Agreement getData() {
        return data;
    }

    public void setData(Agreement data) {
        this.data = data;
    }

    public static class Agreement {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
