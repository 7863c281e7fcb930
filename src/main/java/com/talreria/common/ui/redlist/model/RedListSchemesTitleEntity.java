/*
 * A header row for a multi-type list. It resolves its title text from a string resource and
 * reports RedListSchemeInfo's ITEM_TYPE_TITLE as its item type.
 */
package com.talreria.common.ui.redlist.model;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 专家方案分组标题; item type 4 in the expert detail list.
 */
public class RedListSchemesTitleEntity implements MultiItemEntity {

    private final String title;
    private final int count;

    public RedListSchemesTitleEntity(@StringRes int titleRes, int count) {
        // The text is resolved once, here, so the stored title does not follow a later locale
        // change.
        this.title = StringUtils.getString(titleRes);
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getItemType() {
        return RedListSchemeInfo.ITEM_TYPE_TITLE;
    }
}
