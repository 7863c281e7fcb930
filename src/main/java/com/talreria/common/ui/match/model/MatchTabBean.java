/*
 * Tab descriptor extending BaseTabBean with a title, a type, a childType and a timestamp in
 * milliseconds. The is-methods compare against the TYPE constants 0 to 5: isBasketball checks type
 * against TYPE_RUN (2), and the others check childType. For example, a tab with type 2 and
 * childType 4 answers true to both isBasketball and isResult. The "MM/dd" date label and the
 * weekday label are formatted from timestamp on first request and then cached.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.BaseTabBean;
import com.talreria.common.utils.TimeUtil;

import java.util.Date;

public class MatchTabBean extends BaseTabBean {
    public static final int TYPE_ALL = 1;
    public static final int TYPE_RECOMMEND = 0;
    public static final int TYPE_RUN = 2;
    public static final int TYPE_MATCH = 3;
    public static final int TYPE_RESULT = 4;
    public static final int TYPE_FOLLOW = 5;

    private int type;
    private int childType;
    private long timestamp;
    private String dateStr;
    private String weekStr;

    /**
     * childType keeps its default of 0, which equals TYPE_RECOMMEND, so a tab built this way
     * answers true to isRecommend.
     */
    public MatchTabBean(String title, int type) {
        super(title);
        this.type = type;
    }

    public MatchTabBean(String title, int type, int childType) {
        super(title);
        this.type = type;
        this.childType = childType;
    }

    public MatchTabBean(String title, int type, int childType, long timestamp) {
        super(title);
        this.type = type;
        this.childType = childType;
        this.timestamp = timestamp;
    }

    /**
     * Passes "" as the title, so such tabs rely on the date and weekday labels for display.
     */
    public MatchTabBean(int type, int childType, long timestamp) {
        super("");
        this.type = type;
        this.childType = childType;
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChildType() {
        return childType;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    /**
     * Cached once non-empty, so calling setTimestamp after the first call does not refresh this
     * label.
     */
    public String getWeekFormat() {
        if (StringUtils.isEmpty(weekStr)) {
            weekStr = TimeUtil.getWeekStr(new Date(timestamp));
        }
        return weekStr;
    }

    /**
     * Formats as "MM/dd" and is cached in the same way as the weekday label, so set the timestamp
     * before the first call.
     */
    public String getDateFormat() {
        if (StringUtils.isEmpty(dateStr)) {
            dateStr = TimeUtil.getTime(timestamp, "MM/dd");
        }
        return dateStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Checks type, not childType, against TYPE_RUN. The same constant 2 therefore means basketball
     * here and running in isRunning.
     */
    public boolean isBasketball() {
        return TYPE_RUN == getType();
    }
    public boolean isAll() {
        return TYPE_ALL == getChildType();
    }

    public boolean isRecommend() {
        return getChildType() == TYPE_RECOMMEND;
    }

    /**
     * Checks childType against the same value 2 that isBasketball uses for type.
     */
    public boolean isRunning() {
        return TYPE_RUN == getChildType();
    }

    public boolean isMatch() {
        return TYPE_MATCH == getChildType();
    }

    public boolean isResult() {
        return TYPE_RESULT == getChildType();
    }

    public boolean isFollow() {
        return TYPE_FOLLOW == getChildType();
    }


}
