/*
 * An adapter row for a multi-type list: itemType, one of the FOLLOW_TYPE_ constants, picks the row
 * kind. The row carries an untyped data payload, a title, a position and paging state (page and
 * pageSize) that the row keeps across loads.
 */
package com.talreria.common.ui.follow.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeFollowEntity implements MultiItemEntity {

    public static final int FOLLOW_TYPE_TITLE = 1;
    public static final int FOLLOW_TYPE_LIVING = 2;
    public static final int FOLLOW_TYPE_NO_LIVE = 4;
    public static final int FOLLOW_TYPE_ONEKEY_FOLLOW = 5;
    public static final int FOLLOW_TYPE_RECOMMEND_ANCHOR = 6;
    public static final int FOLLOW_TYPE_RECOMMEND_ROOM = 7;
    public static final int FOLLOW_TYPE_RECOMMEND_ROOM_RIGHT = 8;
    public static final int FOLLOW_TYPE_TITLE_RECOMMEND_ANCHOR = 9;
    /**
     * Read back by getItemType, which is the value MultiItemEntity exposes to pick the row kind.
     */
    private int itemType;
    private String title;
    private int position;
    private int page = 0;
    private int pageSize = 4; //每页加载数量
    private Object data;
    private boolean refresh;

    /**
     * Data rows get an empty title, so getTitle does not return null for them.
     */
    public HomeFollowEntity(int itemType, Object data, int itemPosition) {
        title = "";
        this.itemType = itemType;
        position = itemPosition;
        this.data = data;
    }

    /**
     * Title rows leave data null, so getData returns null for them.
     */
    public HomeFollowEntity(int itemType, String title, int position) {
        this.itemType = itemType;
        this.position = position;
        this.title = title;
    }

    public HomeFollowEntity setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    /**
     * The cast is unchecked. A wrong T shows up as a ClassCastException where the caller uses the
     * result, not inside this method.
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

    public HomeFollowEntity setPosition(int position) {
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

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored size rather than this, unlike setItemType and setPosition.
     */
    public int setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this.pageSize;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
