/*
 * Carries an expert application and its review result: ExpertApplyVerify holds category ids, photo
 * strings, text fields, the review status and the refusal reason. getData creates and stores an
 * empty instance when none was set. The inner class is Serializable, which lets the verify
 * fragment pass it through its argument Bundle, and Cloneable so a copy can be edited apart from
 * the original. Status and refuseDesc decide what that fragment draws.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class ExpertApplyVerifyBean extends CommonBean {
    private ExpertApplyVerify data;

    public void setData(ExpertApplyVerify data) {
        this.data = data;
    }

    public ExpertApplyVerify getData() {
        if (data == null) {
            data = new ExpertApplyVerify();
        }
        return data;
    }

    public static class ExpertApplyVerify implements Serializable, Cloneable {
        /**
         * Primitive boolean, so false until set.
         */
        private boolean isApplyAnchor;
        // 类目列表
        private String[] categories;

        /**
         * Returns the stored array itself, not a copy, and null if never set; changing its
         * elements changes this bean and any clone made from it.
         */
        public String[] getCategories() {
            return categories;
        }

        public void setCategories(String[] categories) {
            this.categories = categories;
        }

        public boolean getIsApplyAnchor() {
            return isApplyAnchor;
        }

        public void setIsApplyAnchor(boolean applyAnchor) {
            isApplyAnchor = applyAnchor;
        }

        private String categoryParentId;

        public String getCategoryParentId() {
            return categoryParentId;
        }

        public void setCategoryParentId(String categoryParentId) {
            this.categoryParentId = categoryParentId;
        }

        private String categoryId;
        private String addPhoto;
        private String goodLeague;
        private String professionInfo;


        private String photoFront;
        private String photoBack;
        private String photoHand;
        private String introduction;
        private String mainRefer;
        /**
         * Boxed Integer, so it can be null; the verify fragment unboxes it when comparing, which
         * throws NullPointerException on null.
         */
        private Integer status;
        /**
         * Shown by the verify fragment only when status is 2, inserted into the failed-tip format
         * string.
         */
        private String refuseDesc;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getAddPhoto() {
            return addPhoto;
        }

        public void setAddPhoto(String addPhoto) {
            this.addPhoto = addPhoto;
        }

        public String getGoodLeague() {
            return goodLeague;
        }

        public void setGoodLeague(String goodLeague) {
            this.goodLeague = goodLeague;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMainRefer() {
            return mainRefer;
        }

        public void setMainRefer(String mainRefer) {
            this.mainRefer = mainRefer;
        }

        public String getPhotoBack() {
            return photoBack;
        }

        public void setPhotoBack(String photoBack) {
            this.photoBack = photoBack;
        }

        public String getPhotoFront() {
            return photoFront;
        }

        public void setPhotoFront(String photoFront) {
            this.photoFront = photoFront;
        }

        public String getPhotoHand() {
            return photoHand;
        }

        public void setPhotoHand(String photoHand) {
            this.photoHand = photoHand;
        }

        public String getProfessionInfo() {
            return professionInfo;
        }

        public void setProfessionInfo(String professionInfo) {
            this.professionInfo = professionInfo;
        }

        /**
         * 专家状态
         * 0-审核中
         * 1-审核通过
         * 2-审核失败
         * 3-审核默认
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Object.clone gives a shallow copy: String fields are immutable, so sharing them has no
         * effect, but the categories array is shared, so give the copy a new array rather than
         * editing elements when the two must differ. Because the class implements Cloneable,
         * super.clone does not throw here and the null return is not reached.
         */
        @Override
        public ExpertApplyVerify clone() {
            try {
                return (ExpertApplyVerify) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getRefuseDesc() {
            return refuseDesc;
        }

        public void setRefuseDesc(String refuseDesc) {
            this.refuseDesc = refuseDesc;
        }
    }
}
