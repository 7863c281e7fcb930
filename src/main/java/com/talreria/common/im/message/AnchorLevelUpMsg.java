/*
 * Anchor level-up notice in which every field, level included, is a String, so parse level before
 * comparing, since "10" sorts before "9" as text.
 */
package com.talreria.common.im.message;

/**
 * Description: 主播升级消息
 */
public class AnchorLevelUpMsg implements IMMessageInf {

    public String level;
    public String uid;
    public String icon;
    public String experience;
    public String experienceNum;

    @Override
    public String getUid() {
        return uid;
    }

    public String getLevel() {
        return level;
    }
}
