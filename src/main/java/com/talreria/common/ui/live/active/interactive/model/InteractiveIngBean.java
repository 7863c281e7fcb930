/*
 * Wraps the activities running in a room. Each InteractiveIng gives an end time, an entry time, an
 * icon, a time color, an address and a guide image, all returned as stored.
 */
package com.talreria.common.ui.live.active.interactive.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The interactive activities running in a room.
 */
public class InteractiveIngBean extends CommonBean {

    private List<InteractiveIng> data;

    public List<InteractiveIng> getData() {
        // Null when the response lacks a list.
        return data;
    }

    public void setData(List<InteractiveIng> data) {
        this.data = data;
    }

    /**
     * endTime is in milliseconds, liveEnterTime in seconds.
     */
    public static class InteractiveIng {
        /**
         * A long, because millisecond timestamps exceed the int range.
         */
        private long endTime;
        /**
         * In seconds, unlike endTime, so multiply by 1000 before comparing the two. For example, 5
         * becomes 5,000 ms.
         */
        private int liveEnterTime;
        private String icon;
        /**
         * Kept as the raw color string, parsed only where it is drawn.
         */
        private String timeColor;
        private String address;
        private String liveGuideImage;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getLiveEnterTime() {
            return liveEnterTime;
        }

        public void setLiveEnterTime(int liveEnterTime) {
            this.liveEnterTime = liveEnterTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTimeColor() {
            return timeColor;
        }

        public void setTimeColor(String timeColor) {
            this.timeColor = timeColor;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLiveGuideImage() {
            return liveGuideImage;
        }

        public void setLiveGuideImage(String liveGuideImage) {
            this.liveGuideImage = liveGuideImage;
        }
    }
}
