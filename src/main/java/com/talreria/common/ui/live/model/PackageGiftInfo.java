/*
 * Describes one gift entry held by a user: which gift, how many, when it was created, became
 * effective and expires, plus its images, animations and description. Several string getters
 * replace null or empty with "". Equality and hashing use only the entry id and gift id through
 * those getters, so neither method meets a null. getAnimUrl and getGiftAnimPreview filter
 * addresses for "http", and the animation is chosen by screen orientation.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PackageGiftInfo implements Serializable {
    private long createTime;
    private long effectiveTime;
    private long expireTime;
    private String giftId;
    private String giftImg;
    private String giftName;
    private int giftNum;
    private String giftWeight;
    private String id;
    private boolean isInvalid;
    private String remark;
    private String totalCost;
    private String uid;
    private String mobileVerticalAnimUrl;//礼物移动端竖屏动画特效。
    private String mobileLandAnimUrl;//礼物移动端横屏动画特效。
    private String giftDesc;//礼物描述
    private String giftAnimPreview;//礼物缩略图
    private String giftMoneyType;
    private int userLevelMin;
    private String businessTypeDesc;
    private int status;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Returns "" for null or empty, so equals and hashCode can call methods on the result
     * directly.
     */
    public String getGiftId() {
        return StringUtils.isEmpty(giftId) ? "" : giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftWeight() {
        return giftWeight;
    }

    public void setGiftWeight(String giftWeight) {
        this.giftWeight = giftWeight;
    }

    /**
     * Same normalization as getGiftId, so a null id and "" compare equal.
     */
    public String getId() {
        return StringUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public String getRemark() {
        return StringUtils.isEmpty(remark) ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Orientation is read at each call, so a rotation switches which of the two stored addresses
     * is examined.
     */
    public String getAnimUrl() {
        String animUrl = ScreenUtils.isPortrait() ? getMobileVerticalAnimUrl() : getMobileLandAnimUrl();
        //只接受包含 http 的地址，否则返回空串
        return StringUtils.isEmpty(animUrl) || !animUrl.contains("http") ? "" : animUrl;
    }

    public String getMobileVerticalAnimUrl() {
        return mobileVerticalAnimUrl;
    }

    public void setMobileVerticalAnimUrl(String mobileVerticalAnimUrl) {
        this.mobileVerticalAnimUrl = mobileVerticalAnimUrl;
    }

    public String getMobileLandAnimUrl() {
        return mobileLandAnimUrl;
    }

    public void setMobileLandAnimUrl(String mobileLandAnimUrl) {
        this.mobileLandAnimUrl = mobileLandAnimUrl;
    }

    public String getGiftDesc() {
        return StringUtils.isEmpty(giftDesc) ? "" : giftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        this.giftDesc = giftDesc;
    }

    /**
     * Writes "" back into the field when the value is null, empty or lacks "http", so the rejected
     * value is lost for later reads and for serialization of this object.
     */
    public String getGiftAnimPreview() {
        if (StringUtils.isEmpty(giftAnimPreview) || !giftAnimPreview.contains("http")) {
            giftAnimPreview = "";
        }
        return giftAnimPreview;
    }

    public void setGiftAnimPreview(String giftAnimPreview) {
        this.giftAnimPreview = giftAnimPreview;
    }

    /**
     * Two entries match when both entry id and gift id match, e.g. id "p1" with gift "g1" equals
     * another "p1"/"g1" even if giftNum or expireTime differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PackageGiftInfo)) return false;

        PackageGiftInfo that = (PackageGiftInfo) o;

        if (!getGiftId().equals(that.getGiftId())) return false;
        return getId().equals(that.getId());

    }

    /**
     * Matches equals: 31 * giftId hash + id hash over the normalized strings, so two entries with
     * both ids empty hash to 0.
     */
    @Override
    public int hashCode() {
        int result = getGiftId().hashCode();
        result = 31 * result + getId().hashCode();
        return result;
    }


    public String getGiftMoneyType() {
        return giftMoneyType;
    }

    public void setGiftMoneyType(String giftMoneyType) {
        this.giftMoneyType = giftMoneyType;
    }

    public int getUserLevelMin() {
        return userLevelMin;
    }

    public void setUserLevelMin(int userLevelMin) {
        this.userLevelMin = userLevelMin;
    }


    /**
     * Falls back to getGiftDesc when empty, which in turn falls back to "", so this returns a
     * non-null string in every case.
     */
    public String getBusinessTypeDesc() {
        return StringUtils.isEmpty(businessTypeDesc) ? getGiftDesc() : businessTypeDesc;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
