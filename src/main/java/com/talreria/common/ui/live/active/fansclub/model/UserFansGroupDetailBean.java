/*
 * Carries the user's fans group state for one room as the header row of a multi-type list. The
 * header reports type 1 and each task reports type 2, so a page can put the header and the tasks
 * into one adapter list and pick a layout by type. Neither getter checks inFansGroup, so the
 * caller reads that flag to choose between tasks and privileges. Every getter returns its field as
 * stored, so null lists reach the caller.
 */
package com.talreria.common.ui.live.active.fansclub.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.mine.fansgroup.model.UserFansGroupPrivilege;

import java.util.List;

/**
 * The user's standing in a room's fans group: members get tasks, others the privileges they
 * would get.
 */
public class UserFansGroupDetailBean extends CommonBean {

    private UserFansGroupDetail data;

    public UserFansGroupDetail getData() {
        // Null when the response had no detail.
        return data;
    }

    public void setData(UserFansGroupDetail data) {
        this.data = data;
    }

    /**
     * Header row (type 1) of the fans group page.
     */
    public static class UserFansGroupDetail implements MultiItemEntity {
        /**
         * False both for a non-member and when the field is missing, since false is the boolean
         * default.
         */
        private boolean inFansGroup;
        /**
         * Null when the response omits it. Nothing here fills in a default.
         */
        private UserFansGroupInfo fansLevelIntimacyInfo;
        /**
         * A long, so it reads as 0 when missing.
         */
        private long fansGroupNum;
        /**
         * Kept as a string, so the fee is shown as sent, with no number formatting done here.
         */
        private String price; // 粉丝团报名费用
        private String nickname;
        private String figureUrl;
        /**
         * False by default, so a missing field reads as not yet taken.
         */
        private boolean gotDailyGiftBag;
        /**
         * Read as stored. It can be null when absent.
         */
        private String dailyGiftBag;
        /**
         * Null when absent. The getter does not substitute an empty list.
         */
        private List<UserFansGroupTask> tasks;
        private List<UserFansGroupPrivilege> privileges;

        @Override
        public int getItemType() {
            // A constant 1 for every header, whatever its data, so the adapter always maps it to
            // the header layout.
            return 1;
        }

        public boolean isInFansGroup() {
            return inFansGroup;
        }

        public void setInFansGroup(boolean inFansGroup) {
            this.inFansGroup = inFansGroup;
        }

        public UserFansGroupInfo getFansLevelIntimacyInfo() {
            return fansLevelIntimacyInfo;
        }

        public void setFansLevelIntimacyInfo(UserFansGroupInfo fansLevelIntimacyInfo) {
            this.fansLevelIntimacyInfo = fansLevelIntimacyInfo;
        }

        public long getFansGroupNum() {
            return fansGroupNum;
        }

        public void setFansGroupNum(long fansGroupNum) {
            this.fansGroupNum = fansGroupNum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public boolean isGotDailyGiftBag() {
            return gotDailyGiftBag;
        }

        public void setGotDailyGiftBag(boolean gotDailyGiftBag) {
            this.gotDailyGiftBag = gotDailyGiftBag;
        }

        public String getDailyGiftBag() {
            return dailyGiftBag;
        }

        public void setDailyGiftBag(String dailyGiftBag) {
            this.dailyGiftBag = dailyGiftBag;
        }

        public List<UserFansGroupTask> getTasks() {
            return tasks;
        }

        public void setTasks(List<UserFansGroupTask> tasks) {
            this.tasks = tasks;
        }

        public List<UserFansGroupPrivilege> getPrivileges() {
            return privileges;
        }

        public void setPrivileges(List<UserFansGroupPrivilege> privileges) {
            this.privileges = privileges;
        }

        /**
         * Task row (type 2). The code "dailySignIn" is the daily sign-in.
         */
        public static class UserFansGroupTask implements MultiItemEntity {
            /**
             * A String, so compare it with equals rather than ==.
             */
            private String code;
            private String title;
            private String desc;
            private String button;
            /**
             * Kept as text, so it must be parsed before any arithmetic.
             */
            private String num;
            private String icon;
            /**
             * False until the response marks the task done. It is also false when the field is
             * missing.
             */
            private boolean completed;

            @Override
            public int getItemType() {
                // A constant 2 for every task, distinct from the header's 1, so the adapter can
                // tell the two row kinds apart.
                return 2;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isCompleted() {
                return completed;
            }

            public void setCompleted(boolean completed) {
                this.completed = completed;
            }
        }
    }
}
