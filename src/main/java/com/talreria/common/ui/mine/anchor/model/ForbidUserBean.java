/*
 * Holds one page of forbidden-user entries: ForbidUser pairs a list of TaBooUserInfo entries with
 * a PageInfo page descriptor. When the field is null, getData creates and stores an empty
 * ForbidUser, so the wrapper is never null. getList and getMeta still return null until filled. In
 * each entry, every String getter maps null to "", and every setter returns the entry for
 * chaining.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class ForbidUserBean extends CommonBean {
    /**
     * Null until setData is called. setData(null) makes the next getData build a new empty
     * ForbidUser.
     */
    private ForbidUser data;

    public ForbidUser getData() {
        if (data == null) {
            data = new ForbidUser();
        }
        return data;
    }

    public void setData(ForbidUser data) {
        this.data = data;
    }

    public static class ForbidUser {

        private List<TaBooUserInfo> list;
        private PageInfo meta;


        /**
         * There is no empty-list fallback here, so a caller that iterates the result must check
         * for null first.
         */
        public List<TaBooUserInfo> getList() {
            return list;
        }

        public void setList(List<TaBooUserInfo> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * One entry: a user id and nickname, an avatar URL, an anchor id, a description, the
         * operator, an isForbid flag kept as a string, and an expiry time.
         */
        public static class TaBooUserInfo {
            private String anchorId;
            private String desc;
            private long expireTime;
            private String figureUrl;
            private String id;
            private String isForbid;
            private String nickname;
            private String operator;
            private String uid;

            public String getAnchorId() {
                return anchorId == null ? "" : anchorId;
            }

            public TaBooUserInfo setAnchorId(String anchorId) {
                this.anchorId = anchorId;
                return this;
            }

            public String getDesc() {
                return desc == null ? "" : desc;
            }

            public TaBooUserInfo setDesc(String desc) {
                this.desc = desc;
                return this;
            }

            /**
             * A primitive long, so an entry without a value reads 0. This class gives 0 no special
             * meaning.
             */
            public long getExpireTime() {
                return expireTime;
            }

            public TaBooUserInfo setExpireTime(long expireTime) {
                this.expireTime = expireTime;
                return this;
            }

            public String getFigureUrl() {
                return figureUrl == null ? "" : figureUrl;
            }

            public TaBooUserInfo setFigureUrl(String figureUrl) {
                this.figureUrl = figureUrl;
                return this;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public TaBooUserInfo setId(String id) {
                this.id = id;
                return this;
            }

            /**
             * Kept as a String, so callers compare text rather than test a boolean. An unset value
             * reads "".
             */
            public String getIsForbid() {
                return isForbid == null ? "" : isForbid;
            }

            public TaBooUserInfo setIsForbid(String isForbid) {
                this.isForbid = isForbid;
                return this;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public TaBooUserInfo setNickname(String nickname) {
                this.nickname = nickname;
                return this;
            }

            public String getOperator() {
                return operator == null ? "" : operator;
            }

            public TaBooUserInfo setOperator(String operator) {
                this.operator = operator;
                return this;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public TaBooUserInfo setUid(String uid) {
                this.uid = uid;
                return this;
            }
        }
    }
}
