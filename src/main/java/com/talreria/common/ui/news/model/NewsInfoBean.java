/*
 * Models one page of news items together with its PageInfo paging metadata. getData returns a
 * fresh empty page when none was set, and the page's getList creates and stores an empty list.
 * Together these mean getData().getList() never returns null. Each item's category name falls back
 * to the parent category name and then to "". The item title also turns null or empty into "".
 */
package com.talreria.common.ui.news.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsInfoBean extends CommonBean {
    private NewsInfoPage data;

    public NewsInfoPage getData() {
        // A new NewsInfoPage is created on every call while data is null and is not stored, so
        // changes made to it are lost.
        return data == null ? new NewsInfoPage() : data;
    }

    public void setData(NewsInfoPage data) {
        this.data = data;
    }

    public static class NewsInfoPage implements Serializable {
        private List<NewsInfo> list;
        private PageInfo meta;

        public List<NewsInfo> getList() {
            // Unlike getData above, the created list is kept in the field, so later adds persist.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<NewsInfo> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            // May be null, because no default is supplied, unlike getList.
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public static class NewsInfo implements Serializable {
            private String categoryId;

            private String categoryName;

            private String id;

            // 是否置顶
            private boolean isTop;

            private long originPublishTime;

            private String parentCategoryId;

            private String parentCategoryName;

            private String pic;

            private String title;

            public long getOriginPublishTime() {
                return originPublishTime;
            }

            public void setOriginPublishTime(long originPublishTime) {
                this.originPublishTime = originPublishTime;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCategoryId() {
                // Returned raw, with no parent fallback, unlike getCategoryName.
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                // For example, categoryName "" with parentCategoryName "Sports" gives "Sports"; if
                // both are empty the result is "".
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
                return parentCategoryId;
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

            public String getTitle() {
                // Null and empty titles both give "", so views never receive null.
                return StringUtils.isEmpty(title) ? "" : title;
            }

            public boolean isTop() {
                return isTop;
            }

            public void setTop(boolean top) {
                isTop = top;
            }
        }
    }
}
