/*
 * Queue entry carrying what one VIP entrance animation displays: level, level icon, nickname and
 * its color, avatar URL, background and uid. The constructor sets the queue flags that decide how
 * the queue treats these entries, and VipAnimManager fills the fields from an entry message.
 */
package com.talreria.common.ui.live.vip.model;

import com.talreria.common.ui.live.anim.QueueAnimManger;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

public class VipEnterAnimEntity  extends QueueEntity
{
    private String userVipLevelIcon;    /* 用户等级图标. */
    private long userVipLevel;   /* 用户等级. */
    private String nicknameVipColor;
    private String mobileVipEnterBg;
    private String nickname;
    private String figureUrl;

    private String uid;

    public VipEnterAnimEntity()
    {
        setItemType(QueueAnimManger.ITEM_TYPE_VIP_ENTER_ANIM);//设置进房动画类型
        // Set for every instance, so callers need not set it again after building an entity.
        setNeedResentRemove(false);
        //关键:设置任意的进房内容都同时播放不同的进房动画
        setAllowSame(true);
    }

    @Override
    public VipEnterAnimEntity clone()
    {
        // Narrows the return type so callers get a VipEnterAnimEntity without casting; what is
        // copied depends on QueueEntity.clone.
        return (VipEnterAnimEntity) super.clone();
    }

    public String getUserVipLevelIcon()
    {
        return userVipLevelIcon;
    }

    public void setUserVipLevelIcon(String userVipLevelIcon)
    {
        this.userVipLevelIcon = userVipLevelIcon;
    }

    public long getUserVipLevel()
    {
        return userVipLevel;
    }

    public void setUserVipLevel(long userVipLevel)
    {
        this.userVipLevel = userVipLevel;
    }

    public String getNicknameVipColor()
    {
        return nicknameVipColor;
    }

    public void setNicknameVipColor(String nicknameVipColor)
    {
        this.nicknameVipColor = nicknameVipColor;
    }

    public String getMobileVipEnterBg()
    {
        return mobileVipEnterBg;
    }

    public void setMobileVipEnterBg(String mobileVipEnterBg)
    {
        this.mobileVipEnterBg = mobileVipEnterBg;
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public String getFigureUrl()
    {
        return figureUrl;
    }

    public void setFigureUrl(String figureUrl)
    {
        this.figureUrl = figureUrl;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }
}
