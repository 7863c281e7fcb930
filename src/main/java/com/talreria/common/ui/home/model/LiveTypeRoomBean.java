/*
 * Extends CommonBean with a list of category groups, each pairing category identity and display
 * fields with the live rooms under it. The nested group handles nulls like the room bean. Its text
 * getters return empty strings, the category name falls back to the parent name, and the room list
 * getter gives a new empty list instead of null. A group counts as a parent category when its
 * parent id is missing or the text zero.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class LiveTypeRoomBean extends CommonBean {


    private List<LiveTypeRoom> data;

    /**
     * Unlike the room list inside each group, this list is returned as stored and may be null.
     */
    public List<LiveTypeRoom> getData() {
        return data;
    }

    public void setData(List<LiveTypeRoom> data) {
        this.data = data;
    }

    public static class LiveTypeRoom {

        private String categoryParentId;
        private String categoryParentName;
        private String categoryId;
        private String categoryName;
        private String iconUrl;
        private String location;
        private List<LiveRoomInfo> roomDTOS;

        public boolean isCategoryParent(){
           // Null, empty and "0" all mark a top-level category; any other parent id, even
           // whitespace, marks a child.
           return "0".equals(categoryParentId) || StringUtils.isEmpty(categoryParentId);
        }

        public String getCategoryId() {
            return categoryId == null ? "" : categoryId;
        }

        public LiveTypeRoom setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public String getCategoryName() {

            return StringUtils.isEmpty(categoryName) ? getCategoryParentName() : categoryName;
        }

        public LiveTypeRoom setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public LiveTypeRoom setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public String getLocation() {
            return location == null ? "" : location;
        }

        public LiveTypeRoom setLocation(String location) {
            this.location = location;
            return this;
        }

        public List<LiveRoomInfo> getRoomDTOS() {
            // The empty list made for a null field is not stored, so adding to it leaves the group
            // unchanged.
            return roomDTOS == null ? new ArrayList<>() : roomDTOS;
        }

        public LiveTypeRoom setRoomDTOS(List<LiveRoomInfo> roomDTOS) {
            this.roomDTOS = roomDTOS;
            return this;
        }

        public String getCategoryParentName() {

            return StringUtils.isEmpty(categoryParentName) ? "" : categoryParentName;
        }

        public void setCategoryParentName(String categoryParentName) {
            this.categoryParentName = categoryParentName;
        }

        public void setCategoryParentId(String categoryParentId) {
            this.categoryParentId = categoryParentId;
        }
    }
}
