/*
 * Wraps a response carrying one news item in DataBean. Every String getter in DataBean returns ""
 * in place of null, so text can be bound without null checks, while the boolean flags read false
 * until they are set. All setters, on the wrapper and on DataBean, return this so they can be
 * chained.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

public class RecommendNews extends CommonBean {

    private DataBean data;

    /**
     * Returns null when no data has been set. Unlike the DataBean getters, it supplies no empty
     * default.
     */
    public DataBean getData() {
        return data;
    }


    /**
     * Returns this, so the wrapper can be filled in one chained expression.
     */
    public RecommendNews setData(DataBean dataBean){
        this.data = dataBean;
        return this;
    }


    /**
     * A single news record. Setters store null as given, and only the getters replace it with "".
     */
    public static class DataBean {


        private String categoryId;

        private String categoryParentId;

        private String content;

        private String customLabel;

        private String id;

        private String imgUrl;

        /**
         * The flags are primitive booleans, so each one reads false until its setter is called.
         */
        private boolean isComments;

        private boolean isHot;

        private boolean isIndex;

        private boolean isNew;

        private boolean isTop;

        private boolean newsStatus;

        private String newsType;

        private String subTitle;

        private String title;

        public String getCategoryId() {
            // A null categoryId comes back as "", so a caller cannot tell an unset id from an
            // empty one.
            return categoryId == null ? "" : categoryId;
        }

        public DataBean setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public String getCategoryParentId() {
            return categoryParentId == null ? "" : categoryParentId;
        }

        public DataBean setCategoryParentId(String categoryParentId) {
            this.categoryParentId = categoryParentId;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public DataBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCustomLabel() {
            return customLabel == null ? "" : customLabel;
        }

        public DataBean setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public DataBean setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public boolean isComments() {
            return isComments;
        }

        /**
         * The setter is named without the "is" prefix even though the field has it, and the same
         * holds for the other flags.
         */
        public DataBean setComments(boolean comments) {
            isComments = comments;
            return this;
        }

        public boolean isHot() {
            return isHot;
        }

        public DataBean setHot(boolean hot) {
            isHot = hot;
            return this;
        }

        public boolean isIndex() {
            return isIndex;
        }

        public DataBean setIndex(boolean index) {
            isIndex = index;
            return this;
        }

        public boolean isNew() {
            return isNew;
        }

        public DataBean setNew(boolean aNew) {
            isNew = aNew;
            return this;
        }

        public boolean isTop() {
            return isTop;
        }

        public DataBean setTop(boolean top) {
            isTop = top;
            return this;
        }

        public boolean isNewsStatus() {
            return newsStatus;
        }

        public DataBean setNewsStatus(boolean newsStatus) {
            this.newsStatus = newsStatus;
            return this;
        }

        public String getNewsType() {
            // Like the other String getters here, this turns null into "".
            return newsType == null ? "" : newsType;
        }

        public DataBean setNewsType(String newsType) {
            this.newsType = newsType;
            return this;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public DataBean setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public DataBean setTitle(String title) {
            this.title = title;
            return this;
        }
    }


}
