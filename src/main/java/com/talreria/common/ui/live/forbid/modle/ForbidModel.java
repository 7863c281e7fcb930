/*
 * Carries one chat user's message, room, role, level, ban and display data as public fields. It is
 * Serializable, so UserInfoDialog can pass it in a Bundle. Its only logic turns the nickname color
 * string into an int, falling back to R.color.tcp when the string is empty or fails to parse. The
 * JSONField mark keeps that derived int out of JSON output.
 */
package com.talreria.common.ui.live.forbid.modle;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.im.message.MsgFansGroupInfo;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;

import java.io.Serializable;

public class ForbidModel implements Serializable {
    public String chatRoom;
    public String liveId;
    public String sourceRoomId;
    public String uid;
    public String figureUrl;
    public String chatContent;
    public long chatTime;
    public String nickname;
    public String userLevelIcon;
    public String anLevelIcon;
    public String chatIP;
    public boolean roomAdmin;
    public boolean roomOwner;
    public boolean superAdmin;
    public String nicknameVipColor;
    public long expireTime;
    public long shutUpTime;//禁言时间
    public long anchorLevel;
    public long userLevel;
    public long userVipLevel;
    public String userVipLevelIcon;
    /**
     * Defaults to true, and the dialog shows the super admin tag only when this is false.
     */
    public boolean isHidden = true;
    public MsgFansGroupInfo fansGroupInfo;
    public NobleVipInfo nobleVipInfo;
    public boolean onlyForbid;
    public String title;
    /**
     * When this is true, the dialog hides the report button.
     */
    public boolean onlyUserInfo;

    public boolean isChatBan;
    //是否显示手动解禁按钮
    public boolean showUnChatBanButton;


    /**
     * Without this mark, fastjson would also write this int getter under the nicknameVipColor name
     * that the string field uses.
     */
    @JSONField(serialize = false)
    public int getNicknameVipColor() {
        if (StringUtils.isEmpty(nicknameVipColor)) {
            return ColorUtils.getColor(R.color.tcp);
        }
        try {
            // A malformed string makes the parse throw, which ends in the same fallback color as
            // an empty string.
            return ColorUtils.string2Int(nicknameVipColor);
        } catch (Exception e) {
            return ColorUtils.getColor(R.color.tcp);
        }
    }
}
