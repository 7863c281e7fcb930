/*
 * Wraps a response whose data is a list of child categories, each pairing a categoryId with a
 * name. Unlike LiveChildCategory, every getter here returns its field as stored, so nulls reach
 * the caller.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * 二级分类列表
 */
public class LiveChildCategoryBean extends CommonBean {

    private List<CategoryInfo> data;

    public List<CategoryInfo> getData() {
        // Null when the response carried no list, so check before iterating.
        return data;
    }

    public void setData(List<CategoryInfo> data) {
        this.data = data;
    }

    public static class CategoryInfo {
        private String categoryId;
        private String name;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
