/*
 * Anchor level and experience snapshot for a room, covering current and next level; it overrides
 * nothing, so checkUid and getUid keep IMMessageInf's behaviour.
 */
package com.talreria.common.im.message;

/**
 * 主播等级经验变化
 */
public class AnchorLevelExpChangeMsg implements IMMessageInf{

    public long anchorExperience;//当前经验值
    public long anchorExperienceLevel;//本级经验值
    public String anchorLevelIcon;//图标背景色
    public long anchorLevel;//本级
    public long anchorToNextExperience;//下级经验值
    public long anchorToNextLevel;//下级
    public String anchorToNextLevelIcon;
    public String coinNum;
    public String roomId;

}
