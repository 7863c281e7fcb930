/*
 * Holds one page of live room administrators: LiveRoomAdmin pairs a list of LiveRoomAdminInfo
 * entries with a PageInfo page descriptor. When the field is null, getData creates and stores an
 * empty LiveRoomAdmin, so the wrapper itself is never null. getList and getMeta return null until
 * filled. Each entry holds an id, a nickname and an avatar URL, plus two long times.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class LiveRoomAdminBean extends CommonBean {

    private LiveRoomAdmin data;

    public LiveRoomAdmin getData() {
        if (data == null) {
            data = new LiveRoomAdmin();
        }
        return data;
    }

    public void setData(LiveRoomAdmin data) {
        this.data = data;
    }

    public static class LiveRoomAdmin {

        private PageInfo meta;
        private List<LiveRoomAdminInfo> list;


        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * The fully qualified element type names the same nested LiveRoomAdminInfo class as the
         * field, so any List of LiveRoomAdminInfo can be passed in or received.
         */
        public List<LiveRoomAdminBean.LiveRoomAdmin.LiveRoomAdminInfo> getList() {
            return list;
        }

        public void setList(List<LiveRoomAdminBean.LiveRoomAdmin.LiveRoomAdminInfo> list) {
            this.list = list;
        }

        public static class LiveRoomAdminInfo {
            private String figureUrl;
            private String id;
            /**
             * Like appointTime, a primitive long that reads 0 when unset. The String getters in
             * this entry return null, not "".
             */
            private long lastEnterTime;
            private String nickname;
            private long appointTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getFigureUrl() {
                return figureUrl;
            }

            public void setFigureUrl(String figureUrl) {
                this.figureUrl = figureUrl;
            }

            public long getLastEnterTime() {
                return lastEnterTime;
            }

            public void setLastEnterTime(long lastEnterTime) {
                this.lastEnterTime = lastEnterTime;
            }

            public long getAppointTime() {
                return appointTime;
            }

            public void setAppointTime(long appointTime) {
                this.appointTime = appointTime;
            }
        }
    }
}
