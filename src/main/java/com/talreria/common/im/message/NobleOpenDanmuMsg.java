/*
 * Carries a noble-opening chat line: the user's identity, levels, badges and admin flags, plus an
 * optional MsgTxtParam with custom colours. As a UserInfoInf it exposes those fields directly
 * through plain getters. The colour methods share one path: each asks isDefaultColor whether
 * custom styling applies, then passes either a txtParam colour string or an empty string to
 * getColor, which parses it or falls back to the caller's default.
 */
package com.talreria.common.im.message;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

/**
 * des  开通贵族公聊
 **/
public class NobleOpenDanmuMsg implements IMMessageInf,UserInfoInf {

    public long userLevel;
    public long anchorUserLevel;
    public String anchorLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    public boolean isHidden = true;

    public long nobleVipLevel;
    public String nobleVipName;
    public String nobleVipIcon;
    public String openType;
    public String figureUrl;
    public String roomId;
    public String nickname;
    public String uid;
    public MsgTxtParam txtParam;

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

    /**
     * Plain accessor, not an override; the isHidden field starts true.
     */
    public boolean isHidden() {
        return isHidden;
    }

    public String userLevelIcon;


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
     * Marked so fastjson does not emit it as a defaultColor property.
     */
    @JSONField(serialize = false)
    public boolean isDefaultColor(){
        // Custom colours apply only when txtParam is present and nobleVipLevel is above 0; a level
        // of 0 or below keeps the defaults even when txtParam is set.
        return txtParam == null || nobleVipLevel <= 0;
    }

    @JSONField(serialize = false)
    @Override
    public int getFrontColor(int defaultColor) {
        // Example: nobleVipLevel 3 and fontColor "#FF0000" give 0xFFFF0000; nobleVipLevel 0 sends
        // getColor an empty string, so the default is used.
        return  getColor(isDefaultColor()?"":txtParam.fontColor, defaultColor);
    }
    @JSONField(serialize = false)
    public int getBgColor(int defaultColor) {
        return  getColor(isDefaultColor()?"":txtParam.bgColor, defaultColor);
    }
    @JSONField(serialize = false)
    public int getFrameColor(int defaultColor) {
        return  getColor(isDefaultColor()?"":txtParam.frameColor, defaultColor);
    }
    @JSONField(serialize = false)
    public int getPlayFrontColor(int defaultColor) {
        return  getColor(isDefaultColor()?"":txtParam.fontColor, defaultColor);
    }
    @JSONField(serialize = false)
    public int getPlayBgColor(int defaultColor) {
        return  getColor(isDefaultColor()?"":txtParam.playBgColor, defaultColor);
    }
    @JSONField(serialize = false)
    public int getPlayFrameColor(int defaultColor) {
        return  getColor(isDefaultColor()?"":txtParam.frameColor, defaultColor);
    }

    @JSONField(serialize = false)
   public  int getColor(String colorStr, int defaultColor){
        // A null or empty colorStr skips parsing; a string that Color.parseColor rejects throws,
        // is logged, and also ends in the fallback.
        try{
            if( !StringUtils.isEmpty(colorStr)){
                return Color.parseColor(colorStr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Here defaultColor is a colour resource id resolved through ColorUtils.getColor, and 0 is
        // returned as 0 (transparent) instead of being looked up. NobleShoutDanmuMsg treats the
        // same argument as a final colour, so callers must pass the kind that each class expects.
        return defaultColor == 0? 0: ColorUtils.getColor(defaultColor);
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
    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    @Override
    public long getUserVipLevel() {
        return userVipLevel;
    }
    @Override
    public String getUserVipLevelIcon() {
        return  userVipLevelIcon;
    }
    @Override
    public String getNicknameVipColor() {
        return  nicknameVipColor;
    }
}
