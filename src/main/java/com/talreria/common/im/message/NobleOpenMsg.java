/*
 * Announces a user opening a noble tier, with images, anchor, config id and tier badge. expireTime
 * and defendTime arrive as strings, so callers must parse them before doing any time arithmetic.
 */
package com.talreria.common.im.message;

public class NobleOpenMsg implements IMMessageInf {

    public String nobleVipName; // 骑士名字
    public long nobleVipLevel; //骑士等级

    public String nickname;
    public String anchorNickname;
    public String bgImg;       // 背景图
    public String anchorId;    // 视频源id
    public String descImg;
    public String uid;        // 用户ID
    public String avatarPendantImg;
    public String basicConfigId;   // 基础数据Id
    public String expireTime;   // 到期时间
    public String defendTime;  // 防抖时间
    public String openType;

    // 骑士标志
    public String nobleVipIcon;
    public String userLevelIcon;

    public boolean isNobleVip;
    @Override
    public String getUid() {
        return uid;
    }
}
