/*
 * Holds one lucky-gift event: the gift (id, name, icon, count, animation type), the sender's
 * identity and levels, noble and fan-group badges, and admin flags. It serves as both a GiftInf
 * and a UserInfoInf, so one object can feed gift animation code and user-line rendering. Every
 * getter returns its field unchanged, with no fallback for null values.
 */
package com.talreria.common.im.message;

import com.talreria.common.im.GiftInf;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class LuckyGiftMsg implements IMMessageInf,
        GiftInf, UserInfoInf {
    public int giftNum;           //  礼物数量
    public int level;                      // 等级
    public String giftIcon;        // 礼物图片
    public String giftName;        // 礼物名
    public String nickname;           // 用户信息
    public String uid;           // 用户名id
    public String figureUrl;       // 用户头像
    /**
     * from, giftId and level have no getter in this class and are reached only as public fields.
     */
    public String from;

    public String giftId;         // 礼物id

    public int mobileAnimType;       // 礼物动画类型0：没有动画1：gif动画2：序列帧动画3：svga动画

    public long userLevel;          // 等级
    public String userLevelIcon;   // 等级图片

    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;

    /**
     * Defaults to true, so isSuperHidden reports hidden when the payload omits the flag.
     */
    public boolean isHidden = true;


    public long nobleVipLevel; // 骑士等级
    public String nobleVipIcon;
    public int nobleLevel; //贵族
    @Override
    public long getNobleVipLevel() {
        return nobleVipLevel;
    }

    @Override
    public String getNobleVipIcon() {
        return nobleVipIcon;
    }

    /**
     * Fan-group fields have no defaults, so they stay null or 0 when the payload leaves them out.
     */
    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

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



    @Override
    public String getFigureUrl() {
        return figureUrl;
    }

    @Override
    public String getUserLevelIcon() {
        return userLevelIcon;
    }

    @Override
    public long getUserLevel() {
        return userLevel;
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

    @Override
    public boolean isSuperHidden() {
        return isHidden;
    }


    /**
     * GiftInf callers see mobileAnimType through getAnimType; renaming the field would change the
     * JSON key that fastjson binds it to.
     */
    @Override
    public int getAnimType() {
        return mobileAnimType;
    }

    @Override
    public int getGiftNum() {
        return giftNum;
    }

    @Override
    public String getGiftIcon() {
        return giftIcon;
    }

    @Override
    public String getGiftName() {
        return giftName;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getUid() {
        return uid;
    }
}
