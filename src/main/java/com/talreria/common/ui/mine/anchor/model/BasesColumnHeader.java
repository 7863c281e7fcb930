package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;

/**
 * One column header of the salary table. The title string id is also the key that column clicks
 * compare against; content is the explanation its tip icon shows.
 */
public class BasesColumnHeader {
    private final int keyName;
    private final String content;

    public BasesColumnHeader(int keyName, String content) {
        this.keyName = keyName;
        this.content = content;
    }

    public int getKeyName() {
        return keyName;
    }

    public String getName() {
        return StringUtils.getString(keyName);
    }

    public String getContent() {
        return content;
    }
}
