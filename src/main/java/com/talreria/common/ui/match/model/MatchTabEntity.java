/*
 * A view pager title backed by a string resource id; getTitle looks up the text on each call
 * instead of caching it.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.ViewPagerTitle;

/**
 * Tab whose title is a string resource.
 */
public class MatchTabEntity implements ViewPagerTitle {

    private final int titleRes;

    public MatchTabEntity(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public String getTitle() {
        return StringUtils.getString(titleRes);
    }
}
