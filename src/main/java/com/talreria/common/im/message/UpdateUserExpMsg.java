/*
 * Carries a user's current experience, experience level, level and level icon, plus the gaps to
 * the next experience step and the next level, all as assigned with no derivation.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class UpdateUserExpMsg implements IMMessageInf, Serializable{
    public long userExperience;           //当前经验
    public long userExperienceLevel;	  //经验等级
    public long userToNextExperience;	  //下级差
    /**
     *
     * 用户等级信息
     */
    public long userLevel;	  //等级
    public long userToNextLevel;	  //下级差

    public String userLevelIcon;	  //等级标签
}
