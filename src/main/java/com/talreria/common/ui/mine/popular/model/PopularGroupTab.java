package com.talreria.common.ui.mine.popular.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.ViewPagerTitle;

/**
 * A tab of the popular group member page. The title string id is also its key; the member count
 * follows the title once a page has loaded it, e.g. "主播(3)".
 */
public class PopularGroupTab implements ViewPagerTitle {
    private final int key;
    private int count;

    public PopularGroupTab(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getTitle() {
        String title = StringUtils.getString(key);
        return count > 0 ? title + "(" + count + ")" : title;
    }
}
