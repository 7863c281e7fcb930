/*
 * Content for type 1001 chat payloads. fastjson fills the room id, sender, pendants, text and an
 * optional text style. The getters read user details from sender and colors from txtParam. Each
 * sender getter returns an empty string, zero or false when sender is null, except isSuperHidden,
 * which then reports true. Color getters resolve a color string through getColor and fall back to
 * the caller's default when no custom style applies. The serialize = false marks keep these
 * derived values out of serialized output.
 */
package com.talreria.common.im.message;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.im.UserInfoInf;

import java.util.List;

public class CommChatRoomMsg implements IMMessageInf, UserInfoInf {

    public String roomId;
    /**
     * May be null. Every sender-based getter checks it, and parseContent drops chat content whose
     * sender or nickname is missing.
     */
    public MsgSender sender;
    public List<MsgPendant> pendantList;
    public String messageTxt;
    public MsgTxtParam txtParam;

    @Override
    @JSONField(serialize = false)
    public String getUserLevelIcon() {
        return sender != null ? sender.userLevelIcon : "";
    }

    @Override
    @JSONField(serialize = false)
    public long getUserLevel() {
        return sender != null ? sender.userLevel : 0;
    }

    @Override
    @JSONField(serialize = false)
    public long getAnchorUserLevel() {
        return sender != null ? sender.anchorLevel : 0;
    }

    @Override
    @JSONField(serialize = false)
    public String getAnchorLevelIcon() {
        return sender != null ? sender.anchorLevelIcon : "";
    }

    @Override
    public List<MsgPendant> getPendantList() {
        return pendantList;
    }

    @Override
    @JSONField(serialize = false)
    public boolean isSuperAdmin() {
        return sender != null && sender.superAdmin;
    }

    @Override
    @JSONField(serialize = false)
    public boolean isRoomAdmin() {
        return sender != null && sender.roomAdmin;
    }

    @Override
    @JSONField(serialize = false)
    public String getUid() {
        return sender != null ? sender.uid : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getNickName() {
        return sender != null ? sender.nickname : "";
    }

    @Override
    @JSONField(serialize = false)
    public boolean isSuperHidden() {
        return sender == null || sender.isHidden;
    }

    @Override
    @JSONField(serialize = false)
    public String getFansGroupName() {
        return sender != null ? sender.fansGroupName : "";
    }

    @Override
    @JSONField(serialize = false)
    public long getFansLevel() {
        return sender != null ? sender.fansLevel : 0;
    }

    @Override
    @JSONField(serialize = false)
    public String getFansLevelBgColor() {
        return sender != null ? sender.fansLevelBgColor : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getFansRoomId() {
        return sender != null ? sender.fansRoomId : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getFansLevelIcon() {
        return sender != null ? sender.fansLevelIcon : "";
    }

    /**
     * Custom styling applies only when txtParam exists and its id is not "-1". Each color getter
     * checks this before reading txtParam, so none of them dereferences a null txtParam.
     */
    @JSONField(serialize = false)
    public boolean isDefaultColor() {
        return !(txtParam != null && !"-1".equals(txtParam.id));
    }

    @Override
    @JSONField(serialize = false)
    public int getFrontColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.fontColor, defaultColor);
    }

    /**
     * The percentage becomes an alpha fraction: chatBgTransparency 40 sets alpha to 0.4 on the
     * parsed bgColor. A value of 0 or below leaves the parsed color's own alpha.
     */
    @JSONField(serialize = false)
    public int getBgColor(int defaultColor) {
        int color = getColor(isDefaultColor() ? "" : txtParam.bgColor, defaultColor);
        if (!isDefaultColor() && txtParam.chatBgTransparency > 0) {
            //透明度按百分比换算为alpha
            return ColorUtils.setAlphaComponent(color, txtParam.chatBgTransparency * 1.0f / 100);
        } else {
            return getColor(isDefaultColor() ? "" : txtParam.bgColor, defaultColor);
        }
    }

    @JSONField(serialize = false)
    public int getFrameColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.frameColor, defaultColor);
    }

    /**
     * The play variants read the play fields of txtParam under the same isDefaultColor rule and
     * fall back to defaultColor in the same way.
     */
    @JSONField(serialize = false)
    public int getPlayFrontColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.playFontColor, defaultColor);
    }

    /**
     * Same rule as getBgColor, but with playBgColor and playBgTransparency. For example, 100
     * yields a fully opaque color.
     */
    @JSONField(serialize = false)
    public int getPlayBgColor(int defaultColor) {
        int color = getColor(isDefaultColor() ? "" : txtParam.playBgColor, defaultColor);
        if (!isDefaultColor() && txtParam.playBgTransparency > 0) {
            //透明度按百分比换算为alpha
            return ColorUtils.setAlphaComponent(color, txtParam.playBgTransparency * 1.0f / 100);
        }
        return color;
    }

    @JSONField(serialize = false)
    public int getPlayFrameColor(int defaultColor) {
        return getColor(isDefaultColor() ? "" : txtParam.playFrameColor, defaultColor);
    }

    @Override
    @JSONField(serialize = false)
    public long getNobleVipLevel() {
        return sender != null ? sender.nobleVipLevel : 0;
    }

    @Override
    @JSONField(serialize = false)
    public String getAvatarPendantImg() {
        return sender != null ? sender.avatarPendantImg : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getNobleVipIcon() {
        return sender != null ? sender.nobleVipIcon : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getFigureUrl() {
        return sender != null ? sender.figureUrl : "";
    }

    /**
     * An empty string and a string that Color.parseColor rejects both yield defaultColor, so a
     * malformed color from the payload does not throw into the view.
     */
    @JSONField(serialize = false)
    public int getColor(String str, int defaultColor) {
        try {
            return StringUtils.isEmpty(str) ? defaultColor : Color.parseColor(str);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    @Override
    @JSONField(serialize = false)
    public long getUserVipLevel() {
        return sender != null ? sender.userVipLevel : 0;
    }

    @Override
    @JSONField(serialize = false)
    public String getUserVipLevelIcon() {
        return sender != null ? sender.userVipLevelIcon : "";
    }

    @Override
    @JSONField(serialize = false)
    public String getNicknameVipColor() {
        return sender != null ? sender.nicknameVipColor : "";
    }
}
