/*
 * Wraps a response carrying a list of news items, using a nested RecommendNews class. getData
 * never returns null, but when the list is unset it hands out a fresh list that is not stored.
 * Most String getters of the nested item turn null into "" and their setters chain. newsTag and
 * newsTypeDesc are the exceptions: their getters return the stored value, null included, and their
 * setters return void.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendNewsAll extends CommonBean {


    private List<RecommendNews> data;

    public List<RecommendNews> getData() {
        // The empty list is created anew on each call and is never kept. For example, with data
        // null, getData().add(x) followed by getData().size() gives 0; call setData first if items
        // must stick.
        return data == null ? new ArrayList<>() : data;
    }

    public RecommendNewsAll setData(List<RecommendNews> data) {
        this.data = data;
        return this;
    }


    /**
     * Inside RecommendNewsAll, this nested class shadows the top-level RecommendNews of the same
     * package, so the List field holds these nested items.
     */
    public static class RecommendNews {


        private String categoryId;

        private String categoryParentId;

        private String content;

        private String customLabel;

        private String id;

        private String imgUrl;

        private String newsType;
        private String newsTag;
        private String subTitle;

        private String title;
        private String newsTypeDesc;

        public String getCategoryId() {
            // Null becomes "", and the same rule holds for the other chained String getters of
            // this class.
            return categoryId == null ? "" : categoryId;
        }

        public RecommendNews setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public String getCategoryParentId() {
            return categoryParentId == null ? "" : categoryParentId;
        }

        public RecommendNews setCategoryParentId(String categoryParentId) {
            this.categoryParentId = categoryParentId;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public RecommendNews setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCustomLabel() {
            return customLabel == null ? "" : customLabel;
        }

        public RecommendNews setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public RecommendNews setId(String id) {
            this.id = id;
            return this;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public RecommendNews setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public String getNewsType() {
            return newsType == null ? "" : newsType;
        }

        public RecommendNews setNewsType(String newsType) {
            this.newsType = newsType;
            return this;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public RecommendNews setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public RecommendNews setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getNewsTag() {
            // Returns the stored value unchanged, so it can be null, unlike the earlier String
            // getters.
            return newsTag;
        }

        /**
         * This setter returns void, so it ends a chain of the fluent setters.
         */
        public void setNewsTag(String newsTag) {
            this.newsTag = newsTag;
        }

        public String getNewsTypeDesc() {
            return newsTypeDesc;
        }

        public void setNewsTypeDesc(String newsTypeDesc) {
            this.newsTypeDesc = newsTypeDesc;
        }
    }
}
