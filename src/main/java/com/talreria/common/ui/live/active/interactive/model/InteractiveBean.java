/*
 * Wraps the list of interactive activities. Each Interactive carries a display name and icon plus
 * two address strings, all returned as stored.
 */
package com.talreria.common.ui.live.active.interactive.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The interactive activities an anchor can run.
 */
public class InteractiveBean extends CommonBean {

    private List<Interactive> data;

    public List<Interactive> getData() {
        // Null when the response lacks a list.
        return data;
    }

    public void setData(List<Interactive> data) {
        this.data = data;
    }

    /**
     * address is the viewers' page, publishAddress the anchor's page.
     */
    public static class Interactive {
        private String name;
        private String icon;
        private String address;
        /**
         * Kept separate from address, so the anchor side and the viewer side can open different
         * pages for the same activity.
         */
        private String publishAddress;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPublishAddress() {
            return publishAddress;
        }

        public void setPublishAddress(String publishAddress) {
            this.publishAddress = publishAddress;
        }
    }
}
