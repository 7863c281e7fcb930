/*
 * Wraps one page of fans group members together with the page metadata. getData creates the holder
 * on demand and keeps it. getList never returns null, but an empty list it returns is a throwaway
 * and not the stored list. Each member carries the badge fields used to draw their group badge.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the members of the anchor's fans group, each with the group badge they wear.
 */
public class FansGroupMembersBean extends CommonBean {

    private FansGroupMembers data;

    /**
     * Never returns null. An empty holder is created on first access.
     */
    public FansGroupMembers getData() {
        // Stored after creation, so later calls and setters work on the same holder.
        if (data == null) {
            data = new FansGroupMembers();
        }
        return data;
    }

    public void setData(FansGroupMembers data) {
        this.data = data;
    }

    public static class FansGroupMembers {

        private List<FansGroupMember> list;
        /**
         * Has no default, so a null meta must be handled by the caller.
         */
        private PageInfo meta;

        public List<FansGroupMember> getList() {
            // When list is null, each call returns a new empty ArrayList that is not kept, so
            // anything added to it is lost. When list is set, the stored list itself comes back
            // and changes to it persist.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<FansGroupMember> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class FansGroupMember {
            private String uid;
            private String nickname;
            private String figureUrl;
            /**
             * The badge text. It pairs with bgColor and icon to draw the member's badge.
             */
            private String fansGroupName;
            /**
             * A raw colour string that is not parsed here.
             */
            private String bgColor;
            private String icon;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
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

            public String getFansGroupName() {
                return fansGroupName;
            }

            public void setFansGroupName(String fansGroupName) {
                this.fansGroupName = fansGroupName;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
