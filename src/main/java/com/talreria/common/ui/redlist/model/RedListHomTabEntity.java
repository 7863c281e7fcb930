/*
 * Describes one ranking tab: a key from the RANK_TAB constants, a title resource and its resolved
 * text, and a payload of any type. The resolved text is what it gives to ViewPagerTitle.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;

public class RedListHomTabEntity implements Serializable, ViewPagerTitle {
    public static final int RANK_TAB_RECOMMEND = 1;
    public static final int RANK_TAB_HIT = 2;
    public static final int RANK_TAB_PROFIT = 3;
    public static final int RANK_TAB_CONTINUITY_RED = 4;
    private int titleRes;
    private String title;
    private int key;
    private Object data;

    public int getKey() {
        return key;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public RedListHomTabEntity(int titleRes, int key) {
        this.titleRes = titleRes;
        this.key = key;
        // The text is resolved once here, so getTitle returns the string as it was at
        // construction.
        this.title = StringUtils.getString(titleRes);
    }

    public RedListHomTabEntity(int titleRes) {
        this.titleRes = titleRes;
        // Without an explicit key, the title resource id doubles as the key.
        this.key = titleRes;
        this.title = StringUtils.getString(titleRes);
    }

    /**
     * Unchecked cast: T is whatever type the caller assigns to, and a mismatched type fails there
     * with a ClassCastException.
     */
    public <T> T getData() {
        return (T) data;
    }

    public <T> void setData(T dataForListBean) {
        this.data = dataForListBean;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
