/*
 * Describes one entrance animation as an entry for the animation queue, carrying the user's id,
 * nickname, figure and background image references, two widths, effect animation references and a
 * cycle count. The constructor stamps every instance with the enter-animation item type from
 * QueueAnimManger and sets two queue flags, so callers do not need to set them. Nearly every
 * member is a plain accessor. The small-animation getter substitutes the full animation when it
 * has none, and clone returns this type directly.
 */
package com.talreria.common.ui.live.active.noble.modle;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.ui.live.anim.QueueAnimManger;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

public class NobleEnterAnimEntity extends QueueEntity {
    private String uid;
    private String avatarPendantImg;
    private String figureUrl;
    private String nickname;
    private String userInfoBg;
    private String animInfoBgImg;
    private int animWidth;
    private String danmuBgImg;
    private int trackWidth;
    private String effectAnimation;
    private String effectSmallAnimation;
    private String effectName;

    /**
     * Written by setEffectAnimationCycle and read by getIncomeSpecialEffectCycleTime; the two
     * names differ but form one pair. It stays 0 until set.
     */
    private int incomeSpecialEffectCycleTime;

    /**
     * 小动画为空时回退到完整动画
     */
    public String getEffectSmallAnimation() {
        // StringUtils.isEmpty treats both null and "" as empty, so with effectSmallAnimation null
        // and effectAnimation "full" this returns "full"; if both are empty, the full value comes
        // back, which may be null.
        return StringUtils.isEmpty(effectSmallAnimation) ? effectAnimation : effectSmallAnimation;
    }

    public void setEffectSmallAnimation(String effectSmallAnimation) {
        this.effectSmallAnimation = effectSmallAnimation;
    }

    public NobleEnterAnimEntity() {
        // Every instance gets the same item type and flag values here, so an entity built with the
        // no-argument constructor is tagged without further setup.
        setItemType(QueueAnimManger.ITEM_TYPE_ENTER_ANIM);
        setNeedResentRemove(false);
        setAllowSame(true);
    }

    public String getEffectAnimation() {
        return effectAnimation;
    }

    public void setEffectAnimation(String effectAnimation) {
        this.effectAnimation = effectAnimation;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    @Override
    public NobleEnterAnimEntity clone() {
        // Narrows the return type so callers get this class without casting; the cast succeeds
        // only if the superclass clone returns an object of this runtime class, as Object.clone
        // does.
        return (NobleEnterAnimEntity) super.clone();
    }

    public String getFigureUrl() {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl) {
        this.figureUrl = figureUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserInfoBg() {
        return userInfoBg;
    }

    public void setUserInfoBg(String userInfoBg) {
        this.userInfoBg = userInfoBg;
    }

    public String getDanmuBgImg() {
        return danmuBgImg;
    }

    public void setDanmuBgImg(String danmuBgImg) {
        this.danmuBgImg = danmuBgImg;
    }

    public void setTrackWidth(int trackWidth) {
        this.trackWidth = trackWidth;
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    public void setAnimWidth(int animWidth) {
        this.animWidth = animWidth;
    }

    public int getAnimWidth() {
        return animWidth;
    }

    public String getAvatarPendantImg() {
        return avatarPendantImg;
    }

    public void setAvatarPendantImg(String avatarPendantImg) {
        this.avatarPendantImg = avatarPendantImg;
    }

    public String getAnimInfoBgImg() {
        return animInfoBgImg;
    }

    public void setAnimInfoBgImg(String animInfoBgImg) {
        this.animInfoBgImg = animInfoBgImg;
    }

    public void setEffectAnimationCycle(int incomeSpecialEffectCycleTime) {
        this.incomeSpecialEffectCycleTime = incomeSpecialEffectCycleTime;
    }

    public int getIncomeSpecialEffectCycleTime() {
        return incomeSpecialEffectCycleTime;
    }

    public int getAnimType() {
        // A fixed constant for every instance; no field or setter changes it.
        return 2;
    }
}
