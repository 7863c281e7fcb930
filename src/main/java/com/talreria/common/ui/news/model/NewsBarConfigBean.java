/*
 * Models the news tab-bar configuration as a list of entries that also serve as ViewPager tab
 * titles. An entry without its own categoryId counts as a parent category. For such an entry, its
 * id and name fall back to the parent's values, and those fall back to "". The tab title is the
 * resolved category name and is kept out of fastjson serialization.
 */
package com.talreria.common.ui.news.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsBarConfigBean extends CommonBean {

    private List<NewsBarConfig> data;

    public List<NewsBarConfig> getData() {
        // A new empty list is returned but not stored when data is null, so items added to it are
        // lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<NewsBarConfig> data) {
        this.data = data;
    }

    public static class NewsBarConfig implements Serializable, ViewPagerTitle {

        private String categoryId;

        private String categoryName;

        private String formPage;

        private String id;

        private String parentCategoryId;

        private String parentCategoryName;

        /**
         * An entry with a null or empty categoryId is treated as a parent category.
         */
        public boolean isParentCategory() {
            return StringUtils.isEmpty(categoryId);
        }

        public String getCategoryId() {
            // For example, categoryId null with parentCategoryId "12" gives "12"; if both are
            // empty the result is "".
            return StringUtils.isEmpty(categoryId) ? getParentCategoryId() : categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return StringUtils.isEmpty(categoryName) ? getParentCategoryName() : categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentCategoryId() {
            return StringUtils.isEmpty(parentCategoryId) ? "" : parentCategoryId;
        }

        public void setParentCategoryId(String parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public String getParentCategoryName() {
            return StringUtils.isEmpty(parentCategoryName) ? "" : parentCategoryName;
        }

        public void setParentCategoryName(String parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        @Override
        @JSONField(serialize = false)
        public String getTitle() {
            return getCategoryName();
        }

        public String getFormPage() {
            return formPage;
        }

        public void setFormPage(String formPage) {
            this.formPage = formPage;
        }
    }
}
