/*
 * Holds one row of the live-room tool list shown by a multi-type adapter: either a title row or a
 * tool row identified by a string key. A row carries label text, a normal and a selected icon, an
 * on/off flag, optional icon and web URLs, a count and an arbitrary attached payload. Every
 * constructor that takes a string resource resolves it through StringUtils and then delegates to
 * the four-argument String constructor. That constructor sets the selected icon equal to the
 * normal icon unless the five-argument constructor replaces it afterwards.
 */
package com.talreria.common.ui.live.tools.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 直播间工具 工具栏adapter实体
 */

public class LiveToolsEntity implements Serializable, MultiItemEntity {

    /**
     * These are the values getItemType hands to the multi-item adapter to choose a row layout; the
     * convenience constructors only ever pass one of these two.
     */
    public static final int ITEM_TYPE_TOOL = 1;
    public static final int ITEM_TYPE_TITLE = 2;

    /**
     * Key values a tool row may carry in key; title rows built from a single string resource carry
     * a null key.
     */
    public static final String KEY_TASK_SEA = "KEY_TASK_SEA";
    public static final String KEY_TASK_BOX = "KEY_TASK_BOX";

    public static final String KEY_LIVE_SHARE = "KEY_LIVE_SHARE";
    public static final String KEY_FEEDBACK = "KEY_FEEDBACK";
    public static final String KEY_LIVE_REPORT = "KEY_LIVE_REPORT";
    public static final String KEY_FREE_GIFT = "KEY_FREE_GIFT";
    public static final String KEY_RED_PACKET = "KEY_RED_PACKET";
    public static final String KEY_NOBLE = "KEY_NOBLE";
    public static final String KEY_GIFT_PACKET = "KEY_GIFT_PACKET";
    public static final String KEY_WEB_ACTIVE = "KEY_WEB_ACTIVE";
    public static final String KEY_SHIELD_ENTER_ANIM = "KEY_SHIELD_ENTER_ANIM";
    public static final String KEY_SHIELD_EFFECT = "KEY_SHIELD_EFFECT";
    public static final String KEY_SHIELD_GIFT = "KEY_SHIELD_GIFT";
    public static final String KEY_SHIELD_ENTER = "KEY_SHIELD_ENTER";
    /**
     * Starts at -1, below any non-negative count, and no constructor changes it; only setNum does.
     */
    private long num = -1;
    private Object data;

    /**
     * Unchecked cast: T is inferred from the caller's target type, so a mismatched payload fails
     * with ClassCastException at the caller's assignment rather than inside this method.
     */
    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Every other constructor ends here; iconSelectRes starts equal to iconRes so a row without a
     * separate selected icon shows the same image in both states.
     */
    public LiveToolsEntity(String des, @DrawableRes int iconRes, String key, int itemType) {
        this.des = des;
        this.iconRes = iconRes;
        this.iconSelectRes = iconRes;
        this.key = key;
        this.itemType = itemType;
    }


    /**
     * Title row: icon 0 and key null, with the label resolved from the string resource.
     */
    public LiveToolsEntity(@StringRes int des) {
        this(StringUtils.getString(des), 0, null, ITEM_TYPE_TITLE);
    }

    /**
     * Tool row with no icon (0) whose initial on/off state comes from isOpen, assigned after
     * delegation.
     */
    public LiveToolsEntity(@StringRes int des, String key, boolean isOpen) {
        this(StringUtils.getString(des), 0, key, ITEM_TYPE_TOOL);
        this.select = isOpen;
    }

    public LiveToolsEntity(@StringRes int des, @DrawableRes int iconRes, String key, int itemType) {
        this(StringUtils.getString(des), iconRes, key, itemType);
    }

    public LiveToolsEntity(@StringRes int des, @DrawableRes int iconRes, String key) {
        this(StringUtils.getString(des), iconRes, key, ITEM_TYPE_TOOL);
    }

    /**
     * Tool row with distinct normal and selected icons; iconSelectRes and select are overwritten
     * after the delegated constructor has set them to iconRes and false.
     */
    public LiveToolsEntity(@StringRes int des, @DrawableRes int iconRes, @DrawableRes int iconRes2, String key, boolean isOpen) {
        this(StringUtils.getString(des), iconRes, key, ITEM_TYPE_TOOL);
        this.iconSelectRes = iconRes2;
        this.select = isOpen;
    }

    private String des;
    private int iconRes;
    private int iconSelectRes;

    /**
     * @see LiveToolsEntity#KEY_LIVE_SHARE
     */
    private String key;
    private int itemType;// 1工具 2标题
    private boolean select;

    public String getDes() {
        return des;
    }

    public int getIconRes() {
        return iconRes;
    }


    public String getKey() {
        return key;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIconSelectRes() {
        return iconSelectRes;
    }

    public void setIconSelectRes(int iconSelectRes) {
        this.iconSelectRes = iconSelectRes;
    }

    private String iconUrl, webUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Writes the same field as setWebUrl; both setters have an identical effect.
     */
    public void setWebUlr(String url) {
        webUrl = url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
