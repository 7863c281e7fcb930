/*
 * Holds the response of a union application lookup, where the CommonBean wrapper carries one
 * UnionApplyInfo in data. UnionApplyInfo is a Serializable record of the anchor, the broker, the
 * union and the application's status codes, and most of its getters return the field unchanged.
 * getBrokerName and getUnionDesc instead return a localized string resource when the field is null
 * or empty, so a screen can bind them directly to text. The nested UnionSettleType holds two
 * settlement texts and turns null into an empty string.
 */
package com.talreria.common.ui.mine.union.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class UnionApplyInfoBean extends CommonBean {

    /**
     * Null until set, so callers must check it before reading the record.
     */
    private UnionApplyInfo data;

    public UnionApplyInfo getData() {
        return data;
    }

    public void setData(UnionApplyInfo data) {
        this.data = data;
    }

    /**
     * Implements Serializable so the record can be written with Java serialization; its
     * settleTypeDesc field's class implements Serializable as well, which that requires.
     */
    public static class UnionApplyInfo implements Serializable {
        private String anchorName;
        private String anchorUid;
        /**
         * Status and type codes are plain ints whose meanings are not defined in this class; they
         * stay 0 until set.
         */
        private int applyStatus;
        private int applyType;
        private int auditStatus;
        private String auditStatusDesc;
        private String avatarUrl;
        private String brokerId;
        private String brokerName;
        private String brokerUid;
        private String desc;
        private String id;
        /**
         * The raw settlement type, kept apart from settleTypeDesc, which holds the descriptive
         * texts.
         */
        private String settleType;
        /**
         * May be null; the getter does not substitute an empty object, so callers must check it
         * before using its getters.
         */
        private UnionSettleType settleTypeDesc;
        private int status;
        private String unionDesc;
        private String unionId;
        private String unionManagerNickname;
        private String unionManagerUid;
        private String unionName;

        public UnionSettleType getSettleTypeDesc() {
            return settleTypeDesc;
        }

        public void setSettleTypeDesc(UnionSettleType settleTypeDesc) {
            this.settleTypeDesc = settleTypeDesc;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAnchorUid() {
            return anchorUid;
        }

        public void setAnchorUid(String anchorUid) {
            this.anchorUid = anchorUid;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusDesc() {
            return auditStatusDesc;
        }

        public void setAuditStatusDesc(String auditStatusDesc) {
            this.auditStatusDesc = auditStatusDesc;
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
            // Example: a brokerName of null or "" returns the union_not_set_broker resource text,
            // while "abc" returns "abc"; the getter therefore never returns null.
            return StringUtils.isEmpty(brokerName) ? StringUtils.getString(R.string.union_not_set_broker) : brokerName;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUnionDesc() {
            // Same fallback using union_no_desc; StringUtils.isEmpty only checks for null or zero
            // length, so a whitespace-only description is returned as it is.
            return StringUtils.isEmpty(unionDesc) ? StringUtils.getString(R.string.union_no_desc) : unionDesc;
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

        public String getUnionManagerNickname() {
            return unionManagerNickname;
        }

        public void setUnionManagerNickname(String unionManagerNickname) {
            this.unionManagerNickname = unionManagerNickname;
        }

        public String getUnionManagerUid() {
            return unionManagerUid;
        }

        public void setUnionManagerUid(String unionManagerUid) {
            this.unionManagerUid = unionManagerUid;
        }

        public String getUnionName() {
            return unionName;
        }

        public void setUnionName(String unionName) {
            this.unionName = unionName;
        }


        /**
         * A separate type from UnionUserIdentityBean's class of the same name, so values of the
         * two cannot be assigned to each other.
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
