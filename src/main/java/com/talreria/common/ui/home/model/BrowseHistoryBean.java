/*
 * Watch history grouped under time titles, shaped for a sectioned list adapter from
 * BaseRecyclerViewAdapterHelper. BrowseHistory is a group and always reports itself as a header,
 * while each BrowseHistoryInfo inside it is a room row and never does. The adapter tells the two
 * apart only through isHeader, so headers and rooms go into one flat list, with each group's rooms
 * after its header.
 */
package com.talreria.common.ui.home.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

/**
 * 观看历史: one group per time title, each with its live rooms.
 */
public class BrowseHistoryBean {

    /**
     * A group is the section header; its rooms are the section items.
     */
    public static class BrowseHistory extends JSectionEntity {
        private String title;
        private List<BrowseHistoryInfo> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BrowseHistoryInfo> getList() {
            // Returns null when no rooms were set, so callers need a null check before flattening
            // the group.
            return list;
        }

        public void setList(List<BrowseHistoryInfo> list) {
            this.list = list;
        }

        @Override
        public boolean isHeader() {
            // Constant true, so a group always uses the header layout whatever its list holds,
            // even when it is empty.
            return true;
        }

        public static class BrowseHistoryInfo extends JSectionEntity {
            private String roomId;
            private String name;
            private String nickname;
            private String categoryName;
            private String cover;
            private String client;
            private String timeDesc;
            /**
             * status and followStatus both default to 0 when absent; what each value means is not
             * decided here.
             */
            private int status;
            private int followStatus;

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getTimeDesc() {
                return timeDesc;
            }

            public void setTimeDesc(String timeDesc) {
                this.timeDesc = timeDesc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFollowStatus() {
                return followStatus;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            @Override
            public boolean isHeader() {
                // Constant false, so every room uses the item layout.
                return false;
            }
        }
    }
}
