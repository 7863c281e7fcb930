package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.utils.ResManager;

/**
 * 足球文字直播
 */
public class MatchLiveTextBean {

    /**
     * One text-live line. position is 1 for home, 2 for away and 0 for the narrator; type is the
     * event code the line carries. logoUrl is filled by the app from the team logos.
     */
    public static class MatchLiveText {
        private String data;
        private String time;
        private int position;
        private int type;
        @JSONField(serialize = false)
        private String logoUrl;
        @JSONField(serialize = false, deserialize = false)
        private ResManager.MatchEvent matchEvent;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        /**
         * Built from type and position on first use and then kept.
         */
        public ResManager.MatchEvent getMatchEvent() {
            if (matchEvent == null) {
                matchEvent = new ResManager().getMatchEvent(type);
                matchEvent.setPosition(position);
            }
            return matchEvent;
        }
    }
}
