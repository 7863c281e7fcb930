/*
 * Holds the interest tag list from the server. Each TagInfo pairs the id, tag text and icon it is
 * given with a client-side selected flag used while picking.
 */
package com.talreria.common.user;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The interest tags a user can pick from.
 */
public class InterestTags extends CommonBean {

    /**
     * Returned as stored, so this may be null when no list was set.
     */
    private List<TagInfo> data;

    public List<TagInfo> getData() {
        return data;
    }

    public void setData(List<TagInfo> data) {
        this.data = data;
    }

    public static class TagInfo {
        /**
         * id is an int, so it compares with ==, and an absent id reads as 0.
         */
        private int id;
        private String tag;
        private String icon;
        /**
         * Local selection state only; the server does not send it.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected starts false on each new TagInfo, so a freshly built list shows nothing picked
         * until this is called.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
