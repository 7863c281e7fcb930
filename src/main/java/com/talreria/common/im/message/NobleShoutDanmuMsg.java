/*
 * Carries a noble shout chat line with its text, the sender's identity, levels, badges and admin
 * flags, and an optional MsgTxtParam of colours. Plain getters serve UserInfoInf, and
 * isSuperHidden and isHidden both read one field. Every colour method goes through isDefaultColor
 * and getColor: custom colours come from txtParam only for a positive nobleVipLevel, and anything
 * missing or unparseable ends in the caller's default colour.
 */
package com.talreria.common.im.message;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * des  开通贵族公聊
 **/
public class NobleShoutDanmuMsg implements IMMessageInf, UserInfoInf {
    public long userLevel;
    public String userLevelIcon;
    public long anchorUserLevel;
    public String anchorLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    /**
     * Defaults to true, so an absent flag reads as hidden. isHidden() and the UserInfoInf
     * override isSuperHidden() both return it.
     */
    public boolean isHidden = true;

    public long nobleVipLevel;
    public String nobleVipName;
    public String nobleVipIcon;
    public String openType;
    public String figureUrl;
    public String roomId;
    public String nickname;
    public String uid;
    public String avatarPendantImg;
    public MsgTxtParam txtParam;
    public String text;


    /**
     * Fan-group fields have no defaults and read as null or 0 when absent from the payload.
     */
    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return userLevel;
    }

    @Override
    public long getAnchorUserLevel() {
        return anchorUserLevel;
    }

    @Override
    public String getAnchorLevelIcon() {
        return anchorLevelIcon;
    }

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    @Override
    public boolean isSuperAdmin() {
        return superAdmin;
    }

    @Override
    public boolean isRoomAdmin() {
        return roomAdmin;
    }

    public boolean isHidden() {
        return isHidden;
    }

    @Override
    public boolean isSuperHidden() {
        return isHidden;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getFigureUrl() {
        return figureUrl;
    }

    @Override
    public long getNobleVipLevel() {
        return nobleVipLevel;
    }

    @Override
    public String getNobleVipIcon() {
        return nobleVipIcon;
    }

    /**
     * Annotated so fastjson does not add a defaultColor property when serializing.
     */
    @JSONField(serialize = false)
    public boolean isDefaultColor() {
        // True when txtParam is null or nobleVipLevel is 0 or below; either case sends an empty
        // string to getColor, which then returns the default.
        return txtParam == null || nobleVipLevel <= 0;
    }

    @JSONField(serialize = false)
    @Override
    public int getFrontColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.fontColor, defaultColor);
    }

    @JSONField(serialize = false)
    public int getBgColor(int defaultColor) {
        // Example: nobleVipLevel 2 and bgColor "#80000000" give 0x80000000; with txtParam null,
        // the passed default comes back unchanged.
        return getColor(isDefaultColor() ? "" : txtParam.bgColor, defaultColor);
    }

    @JSONField(serialize = false)
    public int getFrameColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.frameColor, defaultColor);
    }

    @JSONField(serialize = false)
    public int getPlayFrontColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.fontColor, defaultColor);
    }

    @JSONField(serialize = false)
    public int getPlayBgColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.playBgColor, defaultColor);
    }

    @JSONField(serialize = false)
    public int getPlayFrameColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.frameColor, defaultColor);
    }

    /**
     * Unlike NobleOpenDanmuMsg.getColor, this version does no ColorUtils resource lookup, so a
     * resource id passed here would come back as the colour itself.
     */
    @JSONField(serialize = false)
    public int getColor(String colorStr, int defaultColor) {
        try {
            // StringUtils.isEmpty covers both null and empty, so a missing txtParam colour never
            // reaches parseColor.
            if (!StringUtils.isEmpty(colorStr)) {
                return Color.parseColor(colorStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // defaultColor is a colour value, already resolved by the caller, and is returned as is.
        return defaultColor;
    }

    @Override
    public String getFansLevelBgColor() {
        return fansLevelBgColor;
    }

    @Override
    public long getFansLevel() {
        return fansLevel;
    }

    @Override
    public String getFansLevelIcon() {
        return fansLevelIcon;
    }

    @Override
    public String getFansGroupName() {
        return fansGroupName;
    }
}
