/*
 * Serves as both a dropdown option and a section heading in a multi-type adapter list, with the
 * item type chosen from the key. Once set to a non-empty value, the competition name and id
 * override the plain title and key in getTitle and getKey, so one type can carry both fixed
 * options and competitions.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RedListMenuEntity implements Serializable, MultiItemEntity {
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int ITEM_TYPE_CONTENT = 2;

    private String title;

    private String key;

    private int itemType;

    private String competitionName;
    private String competitionId;

    /**
     * Sets the content item type by default; the constructor is private, so only code inside the
     * class or reflection can reach it.
     */
    private RedListMenuEntity() {
        itemType = ITEM_TYPE_CONTENT;
    }

    public RedListMenuEntity(int itemType) {
        this.itemType = itemType;
    }

    public RedListMenuEntity(int title, String key) {
        // The key "title" marks the item as a section heading and any other key makes it content;
        // key must not be null here, since equals is called on it.
        this(key.equals("title") ? ITEM_TYPE_TITLE : ITEM_TYPE_CONTENT);
        // The title argument is a string resource id that is resolved to text at construction.
        this.title = StringUtils.getString(title);
        this.key = key;
    }

    public String getKey() {
        // A non-empty competitionId wins, so key "a" with competitionId "12" returns "12"; a null
        // or empty id falls back to key.
        if (StringUtils.isEmpty(competitionId)) {
            return key;
        }
        return competitionId;
    }

    public String getTitle() {
        if (StringUtils.isEmpty(competitionName)) {
            return title;
        }
        return competitionName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
