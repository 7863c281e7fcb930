/*
 * Holds one World Cup news item for display: id, title, picture, category, a top flag and the
 * publish time.
 */
package com.talreria.common.ui.match.worldcup.model;

/**
 * 世界杯新闻。originPublishTime 为发布时间（毫秒）
 */
public class WordCupNewEntity {
    /**
     * The id is kept as a string, so compare ids with equals, not as numbers.
     */
    private String id;
    private String title;
    private String pic;
    private String categoryName;
    /**
     * The setter is named setIsTop while the getter is isTop(), so the two do not form a standard
     * bean property pair.
     */
    private boolean isTop;
    /**
     * This is 0 until it is set. A long holds millisecond values that an int could not.
     */
    private long originPublishTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public long getOriginPublishTime() {
        return originPublishTime;
    }

    public void setOriginPublishTime(long originPublishTime) {
        this.originPublishTime = originPublishTime;
    }
}
