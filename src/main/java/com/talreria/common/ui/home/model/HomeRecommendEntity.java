/*
 * List item for a multi-type RecyclerView adapter, where getItemType selects the view type from
 * the HOME_TYPE constants. A sub-type, a title, an untyped payload and the list position ride
 * along with it. Each row also carries paging state (page starting at 0, page size 4) and a
 * refresh flag.
 */
package com.talreria.common.ui.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeRecommendEntity implements MultiItemEntity {
    public static final int HOME_TYPE_TITLE = 1;
    public static final int HOME_TYPE_ANCHOR = 2;
    public static final int HOME_TYPE_ROOM = 3;
    public static final int HOME_TYPE_MORE = 5;

    public static final int HOME_SUB_TYPE_LIKE = 6;
    public static final int HOME_SUB_TYPE_ANCHOR = 7;
    public static final int HOME_SUB_TYPE_ROOM = 8;
    public static final int HOME_TYPE_EMPTY = 8;

    /**
     * Paging state, with defaults of page 0 and four items per page.
     */
    private int page = 0;
    private int pageSize = 4;
    private String title = "";
    private int itemType;
    private int position;

    /**
     * Item with no payload or title, so title stays "" and subItemType stays 0.
     */
    public HomeRecommendEntity(int itemType, int position) {
        this.itemType = itemType;
        this.position = position;
    }

    private Object data;
    private int subItemType;
    private boolean refresh;

    public HomeRecommendEntity(int itemType, int subItemType, String title, Object data, int position) {
        this.itemType = itemType;
        this.position = position;
        this.title = title;
        this.data = data;
        this.subItemType = subItemType;
    }


    public HomeRecommendEntity(int itemType, Object data, int position) {
        this.itemType = itemType;
        this.position = position;
        this.data = data;
    }

    /**
     * Returns this so a type change can be chained.
     */
    public HomeRecommendEntity setItemType(int itemType) {

        this.itemType = itemType;
        return this;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong expectation fails with a
     * ClassCastException where the result is assigned, not here.
     */
    public <T> T getData() {
        return (T) data;
    }

    public <T> void setData(T data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public HomeRecommendEntity setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSubItemType() {
        return subItemType;
    }

    public void setSubItemType(int subItemType) {
        this.subItemType = subItemType;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the value just stored, not this.
     */
    public int setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return pageSize;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
