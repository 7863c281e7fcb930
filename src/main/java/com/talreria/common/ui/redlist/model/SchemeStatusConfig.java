/*
 * Holds the label text and colors shown for a scheme status. Each setter takes a resource id and
 * resolves it at once, through ColorUtils or StringUtils, so the getters return color ints and
 * text rather than ids. statusStr starts as "".
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;

public class SchemeStatusConfig {
    private String statusStr = "";
    private int statusBgColor;
    private int statusTextColor;

    public int getStatusTextColor() {
        return statusTextColor;
    }

    public void setStatusTextColor(int statusTextColor) {
        // The argument must be a color resource id; the stored value is the resolved color.
        this.statusTextColor = ColorUtils.getColor(statusTextColor);
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(int statusStr) {
        this.statusStr = StringUtils.getString(statusStr);
    }

    public int getStatusBgColor() {
        return statusBgColor;
    }

    public void setStatusBgColor(int statusBgColor) {
        this.statusBgColor = ColorUtils.getColor(statusBgColor);
    }
}
