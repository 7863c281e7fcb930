/*
 * Describes how a chat user is displayed: name, avatar, uid, level, pendants and admin flags are
 * required, while anchor, fans, noble and VIP badges default to 0, an empty string or false, so
 * implementers override only what their payload carries.
 */
package com.talreria.common.im;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.im.message.MsgPendant;

import java.util.List;

public interface UserInfoInf {

    String getNickName();

    String getFigureUrl();

    String getUid();

    long getUserLevel();

    String getUserLevelIcon();

    List<MsgPendant> getPendantList();

    boolean isRoomAdmin();

    boolean isSuperAdmin();

    /**
     * 是否在直播间隐身
     *
     * @return true 隐身，false当前不隐身
     */
    default boolean isSuperHidden() {
        // Defaults to true, so an implementer that does not override this counts as hidden.
        return true;
    }

    default long getAnchorUserLevel() {
        return 0;
    }

    default String getAnchorLevelIcon() {
        return "";
    }

    default long getFansLevel() {
        return 0;
    }

    default String getFansLevelIcon() {
        return "";
    }

    default String getFansLevelBgColor() {
        return "";
    }

    default String getFansGroupName() {
        return "";
    }

    default boolean isVisitor() {
        return false;
    }

    default String getFansRoomId() {
        return "";
    }

    /**
     * Tells fastjson to leave this property out when an implementer is serialized.
     */
    @JSONField(serialize = false)
    default String getFansGroupAnchorName() {
        return "";
    }

    default String getAvatarPendantImg() {
        return "";
    }

    default String getNobleVipIcon() {
        return "";
    }

    default long getNobleVipLevel() {
        return 0;
    }

    /**
     * Passes the argument to ColorUtils.getColor, which resolves a color resource id, so callers
     * pass R.color ids rather than ARGB values.
     */
    default int getFrontColor(int color) {
        return ColorUtils.getColor(color);
    }

    default long getUserVipLevel() {
        return 0;
    }

    default String getUserVipLevelIcon() {
        return "";
    }

    default String getNicknameVipColor() {
        return "";
    }

}
