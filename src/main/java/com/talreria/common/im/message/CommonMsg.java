/*
 * Carries a chat-style room message: the sender's profile, levels, pendants, admin flags, noble,
 * VIP and fans data as public fields, plus a type code and a list of styled text segments. The
 * getters return those fields unchanged through IMMessageInf and UserInfoInf, so display code can
 * treat this message like the other user-bearing messages. The nested TextMsg turns each segment's
 * color string into a color int and falls back to a default when the string is missing or cannot
 * be parsed.
 */
package com.talreria.common.im.message;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class CommonMsg implements IMMessageInf, UserInfoInf {
    /**
     * Defaults to true unless the payload sets it; isSuperHidden returns this flag as is.
     */
    public boolean isHidden = true;
    public long userLevel;
    public String userLevelIcon;
    public List<MsgPendant> pendantList;
    public boolean superAdmin;
    public boolean roomAdmin;
    public String userNickname;
    public String uid;
    public String figureUrl;

    public long nobleVipLevel;
    public String nobleVipIcon;

    public String fansLevelBgColor;
    public long fansLevel;
    public String fansLevelIcon;
    public String fansGroupName;

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;

    public String getUserLevelIcon() {
        return this.userLevelIcon;
    }

    public long getUserLevel() {
        return this.userLevel;
    }

    public List<MsgPendant> getPendantList() {
        return this.pendantList;
    }

    public boolean isSuperAdmin() {
        return this.superAdmin;
    }

    public boolean isRoomAdmin() {
        return this.roomAdmin;
    }

    public String getNickName() {
        return this.userNickname;
    }

    public String getUid() {
        return this.uid;
    }

    public String getFigureUrl() {
        return this.figureUrl;
    }

    public long getNobleVipLevel() {
        return this.nobleVipLevel;
    }

    public String getNobleVipIcon(){
        return this.nobleVipIcon;
    }

    public String getFansLevelBgColor() {
        return this.fansLevelBgColor;
    }

    public long getFansLevel() {
        return this.fansLevel;
    }

    public String getFansLevelIcon() {
        return this.fansLevelIcon;
    }

    public String getFansGroupName() {
        return this.fansGroupName;
    }

    public long getUserVipLevel() {
        return this.userVipLevel;
    }

    public String getUserVipLevelIcon() {
        return this.userVipLevelIcon;
    }

    public String getNicknameVipColor() {
        return this.nicknameVipColor;
    }

    @Override
    public boolean isSuperHidden() {
        return this.isHidden;
    }

    /**
     * One segment of textMsgDtos; whether content is empty decides which of its two color getters
     * uses the parsed color.
     */
    public static class TextMsg {
        public String content;
        public int num;
        public String color;
        public String icon;
        /**
         * Parses color only when content and color are both non-empty. Otherwise, or when
         * Color.parseColor throws on an unknown string, defColor goes through ColorUtils.getColor,
         * so here defColor is a color resource id. Example: content "hi" with color "#FF0000"
         * gives 0xFFFF0000, while content "" gives the resource color.
         */
        public int getContentColor(int defColor) {
            try {
                if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(color)) {
                    return Color.parseColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ColorUtils.getColor(defColor);
        }

        /**
         * The mirror case: parses color only when content is empty, and falls back to defColor
         * unchanged, so here defColor is already a color int, not a resource id.
         */
        public int getNumColor(int defColor){
            try {
                if (StringUtils.isEmpty(content) && !StringUtils.isEmpty(color)) {
                    return Color.parseColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defColor;
        }
    }


    /**
     * Declared after the nested class; textMsgDtos may be null, and each entry resolves its own
     * colors.
     */
    public int type;

    public List<TextMsg> textMsgDtos;
}
