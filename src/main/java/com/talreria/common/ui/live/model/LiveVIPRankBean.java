/*
 * Holds a ranked list of viewers, each a LiveVIPRank with avatar, nickname, wealth and VIP levels,
 * noble status and fan-group details. The outer getData never returns null. The nickname color is
 * stored as text but handed out as a ready color int. It falls back to the tcp color resource
 * whenever the text is missing or cannot be parsed.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.im.message.MsgFansGroupInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveVIPRankBean extends CommonBean {
    private List<LiveVIPRank> data;

    /**
     * On the first read with data null, this stores an empty ArrayList. Callers can then iterate
     * without a null check, and items added through the returned list stay in this bean.
     */
    public List<LiveVIPRank> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }

    public void setData(List<LiveVIPRank> data) {
        this.data = data;
    }

    /**
     * One entry of the list; every field except the nickname color is returned exactly as stored,
     * so the string fields and innerFansLevelInfo may be null.
     */
    public static class LiveVIPRank {
        private String uid;
        private String avatarPendantImg;                            //用户的头像装饰头像 没有则为null或空
        private String nickname;                                    //昵称
        private String figureUrl;                                //头像
        private long userLevel;                                  //财富
        private String userLevelIcon;                       //财富图标
        private boolean isNobleVip;                              //是否是贵族 true:是  false：不是
        private MsgFansGroupInfo innerFansLevelInfo;                          //粉丝团或守护团信息 没有则为null或空
        private String nobleVipIcon;                                //贵族信息->  贵族图标 没有则为null或空
        private String nobleVipLevel;                                //贵族信息->  贵族等级 没有则为null或空
        private String userVipLevelIcon;                                //用户等级图标 没有则为null或空
        private String nicknameVipColor;                          //vip用户的昵称颜色 没有则为null或空
        private long userVipLevel;              //vip用户的等级

        /**
         * Parses with ColorUtils.string2Int, e.g. "#FF8800" gives 0xFFFF8800. Null, "" or text
         * whose parsing throws, e.g. "abc", all return the tcp color, so bad input never escapes
         * as an exception.
         */
        public int getNicknameVipColor() {
            if (StringUtils.isEmpty(nicknameVipColor)) {
                return ColorUtils.getColor(R.color.tcp);
            } else {
                try {
                    return ColorUtils.string2Int(nicknameVipColor);
                } catch (Exception e) {
                    return ColorUtils.getColor(R.color.tcp);
                }
            }
        }

        /**
         * Stores the raw color text unchecked; it is only parsed when getNicknameVipColor is
         * called.
         */
        public void setNicknameVipColor(String nicknameVipColor) {
            this.nicknameVipColor = nicknameVipColor;
        }

        public long getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(long userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserLevelIcon() {
            return userLevelIcon;
        }

        public void setUserLevelIcon(String userLevelIcon) {
            this.userLevelIcon = userLevelIcon;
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

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public boolean isNobleVip() {
            return isNobleVip;
        }

        public void setNobleVip(boolean nobleVip) {
            isNobleVip = nobleVip;
        }

        public MsgFansGroupInfo getInnerFansLevelInfo() {
            return innerFansLevelInfo;
        }

        public void setInnerFansLevelInfo(MsgFansGroupInfo innerFansLevelInfo) {
            this.innerFansLevelInfo = innerFansLevelInfo;
        }

        public String getAvatarPendantImg() {
            return avatarPendantImg;
        }

        public void setAvatarPendantImg(String avatarPendantImg) {
            this.avatarPendantImg = avatarPendantImg;
        }

        public String getNobleVipIcon() {
            return nobleVipIcon;
        }

        public void setNobleVipIcon(String nobleVipIcon) {
            this.nobleVipIcon = nobleVipIcon;
        }

        public String getNobleVipLevel() {
            return nobleVipLevel;
        }

        public void setNobleVipLevel(String nobleVipLevel) {
            this.nobleVipLevel = nobleVipLevel;
        }

        public String getUserVipLevelIcon() {
            return userVipLevelIcon;
        }

        public void setUserVipLevelIcon(String userVipLevelIcon) {
            this.userVipLevelIcon = userVipLevelIcon;
        }

        public long getUserVipLevel() {
            return userVipLevel;
        }

        public void setUserVipLevel(long userVipLevel) {
            this.userVipLevel = userVipLevel;
        }
    }

}
