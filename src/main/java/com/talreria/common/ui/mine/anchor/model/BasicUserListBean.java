/*
 * Wraps the user list that a search returns. Each entry holds a uid, a nickname and an avatar URL.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import java.util.List;

/**
 * The users found by a keyword search (uid, nickname or avatar), for adding room admins or muting.
 */
public class BasicUserListBean extends CommonBean {
    /**
     * Unlike the other holders here, this has no lazy default, so getData returns null when the
     * response had no list.
     */
    private List<BasicUser> data;

    public List<BasicUser> getData() {
        return data;
    }

    public void setData(List<BasicUser> data) {
        this.data = data;
    }

    public static class BasicUser {
        /**
         * uid is a string, so compare it with equals.
         */
        private String uid;
        private String nickname;
        private String figureUrl;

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
    }
}
