/*
 * A user profile with identity, level, VIP and noble fields. It can be copied with a shallow
 * clone, and it turns its nickname VIP color string into a color int, with a fallback. The expert
 * fields are left out when fastjson serializes it.
 */
package com.talreria.common.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable, Cloneable {
    /**
     * Most strings start empty, but a few, such as mobileHeadBg and nicknameVipColor, start null,
     * and so do the region and userInterestTags lists.
     */
    public String id = "";
    public String nickname = "";
    public String figureUrl = "";
    public String mobileHeadBg;//home头像背景
    public String createTime = "";
    public String imToken = "";
    public String address = "";
    public String ip = "";
    public String phone = "";
    public String systemChatRoomId = "";
    public String token = "";

    public int gender;
    public int initNickNameStats;//是否初始化过昵称
    public int anchor;
    public int anchorStatus;

    public long userLevel;
    public String userLevelIcon = "";
    public long anchorLevel;
    public String anchorLevelIcon = "";

    public String avatarPendantImg = "";//头像框
    public List<String> region;
    public List<String> userInterestTags;  //标签集合
    public int usableCouponsSize;       //可使用优惠券数
    public boolean realNameAuth;       //是否完成认证

    public long userVipLevel;
    public String userVipLevelIcon;
    public String nicknameVipColor;
    public String nobleVipIcon;
    public long nobleVipLevel;

    /**
     * serialize = false keeps this field out of fastjson output.
     */
    @JSONField(serialize = false)
    public String expertId;

    @JSONField(serialize = false)
    public boolean expertStatus;

    @Override
    public User clone() {
        try {
            // This is a shallow copy, so the region and userInterestTags lists are shared with the
            // original.
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    public int getNicknameVipColor(int defVipColor) {
        // A null or empty color string returns the caller's default without trying to parse it.
        if (StringUtils.isEmpty(nicknameVipColor)) {
            return defVipColor;
        }
        try {
            // A string that ColorUtils cannot parse throws, and the catch below falls back to
            // defVipColor.
            return ColorUtils.string2Int(nicknameVipColor);
        } catch (Exception e) {
            return defVipColor;
        }
    }

    public int getNicknameVipColor() {
        // The default is R.color.tcp, resolved through ColorUtils.
        return getNicknameVipColor(ColorUtils.getColor(R.color.tcp));
    }
}
