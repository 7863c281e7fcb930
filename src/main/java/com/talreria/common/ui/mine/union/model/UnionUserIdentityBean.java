/*
 * Holds the response describing a user's union identity, where the CommonBean wrapper carries one
 * UnionUserIdentity in data. UnionUserIdentity is a Serializable record of the user, their broker,
 * their union and their retreat status. The getters for brokerName, nickname, unionDesc and the
 * two settlement texts turn null or empty into "", unlike UnionApplyInfoBean, whose broker name
 * and description fall back to localized placeholder text. All other getters return the stored
 * value, which may be null.
 */
package com.talreria.common.ui.mine.union.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class UnionUserIdentityBean extends CommonBean {

    /**
     * Null until set, so callers must check it before reading the record.
     */
    private UnionUserIdentity data;

    public UnionUserIdentity getData() {
        return data;
    }

    public void setData(UnionUserIdentity data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and so does the nested settlement class, so the whole record,
     * including settleTypeDesc, can be written with Java serialization.
     */
    public static class UnionUserIdentity implements Serializable {
        private String avatarUrl;
        private String brokerId;
        private String brokerName;
        private String brokerUid;
        private String identity;
        private String nickname;
        /**
         * The only int field, so it reads 0 until set, while identity and unionStatus are strings
         * that stay null until set.
         */
        private int retreatStatus;
        private String settleType;
        /**
         * May be null; the getter returns it as stored, so callers must check it before calling
         * its getters.
         */
        private UnionSettleType settleTypeDesc;
        private String uid;
        private String unionAvatarUrl;
        private String unionDesc;
        private String unionId;
        private String unionName;
        private String unionStatus;

        public UnionSettleType getSettleTypeDesc() {
            return settleTypeDesc;
        }

        public void setSettleTypeDesc(UnionSettleType settleTypeDesc) {
            this.settleTypeDesc = settleTypeDesc;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getBrokerId() {
            return brokerId;
        }

        public void setBrokerId(String brokerId) {
            this.brokerId = brokerId;
        }

        public String getBrokerName() {
            // Returns "" for null or empty with no placeholder text, so a view showing it appears
            // blank when no broker is set.
            return StringUtils.isEmpty(brokerName) ? "" : brokerName;
        }

        public void setBrokerName(String brokerName) {
            this.brokerName = brokerName;
        }

        public String getBrokerUid() {
            return brokerUid;
        }

        public void setBrokerUid(String brokerUid) {
            this.brokerUid = brokerUid;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getNickname() {
            // Same null-to-empty rule: null gives "", "abc" gives "abc".
            return StringUtils.isEmpty(nickname) ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getRetreatStatus() {
            return retreatStatus;
        }

        public void setRetreatStatus(int retreatStatus) {
            this.retreatStatus = retreatStatus;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnionAvatarUrl() {
            return unionAvatarUrl;
        }

        public void setUnionAvatarUrl(String unionAvatarUrl) {
            this.unionAvatarUrl = unionAvatarUrl;
        }

        public String getUnionDesc() {
            // Same null-to-empty rule as getNickname; whitespace-only text is returned unchanged.
            return StringUtils.isEmpty(unionDesc) ? "" : unionDesc;
        }

        public void setUnionDesc(String unionDesc) {
            this.unionDesc = unionDesc;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getUnionName() {
            // No fallback here, so the union name may be null.
            return unionName;
        }

        public void setUnionName(String unionName) {
            this.unionName = unionName;
        }

        public String getUnionStatus() {
            return unionStatus;
        }

        public void setUnionStatus(String unionStatus) {
            this.unionStatus = unionStatus;
        }

        /**
         * Same fields and rules as UnionApplyInfo.UnionSettleType, but a distinct type, so an
         * instance of one cannot stand in for the other.
         */
        public static class UnionSettleType implements Serializable {
            private String separate;
            private String unified;

            public String getSeparate() {
                // Null and "" both give "", so callers never receive null here.
                return StringUtils.isEmpty(separate) ? "" : separate;
            }

            public void setSeparate(String separate) {
                this.separate = separate;
            }

            public String getUnified() {
                // Same null-to-empty rule as getSeparate.
                return StringUtils.isEmpty(unified) ? "" : unified;
            }

            public void setUnified(String unified) {
                this.unified = unified;
            }
        }
    }
}
