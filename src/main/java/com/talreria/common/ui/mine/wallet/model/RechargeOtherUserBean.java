package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

/**
 * The user found by uid to recharge for. data is null when no such user exists; msg then says so.
 */
public class RechargeOtherUserBean extends CommonBean {
    private OtherUser data;

    public OtherUser getData() {
        return data;
    }

    public void setData(OtherUser data) {
        this.data = data;
    }

    public static class OtherUser {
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
