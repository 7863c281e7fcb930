/*
 * Holds one activity entry for the list and banner adapters: its kind, countdowns, icons, count,
 * sort weight and the views bound for each orientation. Identity rests on key alone, and sorting
 * puts higher weight first.
 */
package com.talreria.common.ui.live.active.base.model;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ActiveEntity implements MultiItemEntity, Serializable, Comparable<ActiveEntity>, Cloneable {
    /**
     * ORIENTATION_D has no initializer, so it starts at 0.
     */
    public static int ORIENTATION_P = 1, ORIENTATION_L = 2, ORIENTATION_D;
    public int itemType;
    public int key;
    public long countDown, countDownExtra;
    public String des;
    public int icon_res, select_icon_res;
    public int num, weight;
    public boolean enable, hide, hideL;
    public boolean countDownPause;
    public String activeUlr, iconUlr, countDownColor;
    public int orientation = ORIENTATION_P;
    private Object extra, extraL;

    private Object data;

    public <T> T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Only key is compared, so two entries with the same key are equal however much their other
     * fields differ; hashCode returns key to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActiveEntity)) return false;
        ActiveEntity activeEntity = (ActiveEntity) obj;
        return key == activeEntity.key;
    }

    @Override
    public int hashCode() {
        return key;
    }

    /**
     * Sorts by descending weight: with this.weight 2 and o.weight 5 the result is 3, so the
     * heavier entry sorts first.
     */
    @Override
    public int compareTo(ActiveEntity o) {
        return o.weight - this.weight;
    }

    public <T> T getExtra() {
        return (T) extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public <T> T getExtraL() {
        return (T) extraL;
    }

    public void setExtraL(Object extraL) {
        this.extraL = extraL;
    }

    /**
     * super.clone copies fields shallowly, so a clone shares its data, extra and extraL objects
     * with the source.
     */
    @Override
    public ActiveEntity clone() {
        try {
            return (ActiveEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new ActiveEntity();
        }
    }

    /**
     * Parses countDownColor as a color string; an empty or unparsable value falls back to the
     * color resource passed in.
     */
    public int getCountDownColor(int defaultColor) {
        try {
            if (!StringUtils.isEmpty(countDownColor)) {
                return Color.parseColor(countDownColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ColorUtils.getColor(defaultColor);
    }
}
