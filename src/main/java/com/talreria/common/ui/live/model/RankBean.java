/*
 * Wraps a room ranking response. DataBean holds the ranked users as RankInfo entries, a
 * remaining-time value and a BottomUserVOBean with the viewing user's own rank, score and the text
 * shown about rising a place. Lists and nested objects are returned as stored and may be null. The
 * exception is RankInfo, which supplies an empty NobleVipInfo when none was set and parses its
 * nickname color into an int with a fallback color.
 */
package com.talreria.common.ui.live.model;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;

import java.util.List;

public class RankBean extends CommonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response; none of its getters substitute defaults, so rankRoomUserVOList and
     * bottomUserVO may be null.
     */
    public static class DataBean {
        private List<RankInfo> rankRoomUserVOList;
        /**
         * Stored and returned without conversion; this class sets no unit for it.
         */
        private long remainingTime;
        private BottomUserVOBean bottomUserVO;

        public List<RankInfo> getRankRoomUserVOList() {
            return rankRoomUserVOList;
        }

        public void setRankRoomUserVOList(List<RankInfo> rankRoomUserVOList) {
            this.rankRoomUserVOList = rankRoomUserVOList;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public BottomUserVOBean getBottomUserVO() {
            return bottomUserVO;
        }

        public void setBottomUserVO(BottomUserVOBean bottomUserVO) {
            this.bottomUserVO = bottomUserVO;
        }

        /**
         * The viewing user's own position and the text about it; only getDescFull turns null into
         * "".
         */
        public static class BottomUserVOBean {
            private String desc;      //文案需要显示的信息
            private String descFull;  //文案需要显示的信息 展开
            private int needScore;    //升到上一个等级需要的总积分
            private int curScore;     //当前积分
            private String curRank;   //当前用户排行
            private boolean isShowDesc;//是否显示文案
            private int uid;          //上升的id
            private String nickname;  //上升的昵称
            private String figureUrl;  //头像
            public boolean isIsShowDesc() {
                return isShowDesc;
            }

            public void setIsShowDesc(boolean isShowDesc) {
                this.isShowDesc = isShowDesc;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getNeedScore() {
                return needScore;
            }

            public void setNeedScore(int needScore) {
                this.needScore = needScore;
            }

            public int getCurScore() {
                return curScore;
            }

            public void setCurScore(int curScore) {
                this.curScore = curScore;
            }

            public String getCurRank() {
                return curRank;
            }

            public void setCurRank(String curRank) {
                this.curRank = curRank;
            }

            /**
             * uid is an int here while RankInfo.uid is a String, so matching the bottom user
             * against list entries needs a conversion.
             */
            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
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

            /**
             * Returns "" for null or empty, unlike getDesc, which may return null.
             */
            public String getDescFull() {
                return StringUtils.isEmpty(descFull) ? "" : descFull;
            }

            public void setDescFull(String descFull) {
                this.descFull = descFull;
            }
        }
    }


    /**
     * One ranked user in rankRoomUserVOList; apart from the two getters below, fields are returned
     * as stored.
     */
    public static class RankInfo {
        private String uid;             //用户uid
        private String nickname;        //昵称
        private String userLevelIcon;   //财富等级
        private long userLevel;       //财富等级
        private String figureUrl;    //头像
        private int rankUpDown;     //用于赛季的排名上升
        private int score;            //赛季积分
        private NobleVipInfo nobleVipLevelDressDTO; //贵族信息
        private String  userVipLevelIcon;                                //用户等级图标 没有则为null或空
        private String  nicknameVipColor;                          //vip用户的昵称颜色 没有则为null或空
        private long userVipLevel;              //vip用户的等级

        /**
         * Same rule as LiveVIPRankBean.LiveVIPRank: e.g. "#00FF00" gives 0xFF00FF00, while empty
         * text or text that string2Int rejects yields the tcp color resource.
         */
        public int getNicknameVipColor() {
            if (StringUtils.isEmpty(nicknameVipColor)){
                return ColorUtils.getColor(R.color.tcp);
            }else {
                try {
                    return  ColorUtils.string2Int(nicknameVipColor);
                }catch (Exception e){
                    return ColorUtils.getColor(R.color.tcp);
                }
            }
        }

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

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public int getRankUpDown() {
            return rankUpDown;
        }

        public void setRankUpDown(int rankUpDown) {
            this.rankUpDown = rankUpDown;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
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

        /**
         * Creates and stores an empty NobleVipInfo on the first read when none was set, so callers
         * always get an object and later reads return that same instance.
         */
        public NobleVipInfo getNobleVipLevelDressDTO() {
            if (nobleVipLevelDressDTO == null) {
                nobleVipLevelDressDTO = new NobleVipInfo();
            }
            return nobleVipLevelDressDTO;
        }

        public void setNobleVipLevelDressDTO(NobleVipInfo nobleVipLevelDressDTO) {
            this.nobleVipLevelDressDTO = nobleVipLevelDressDTO;
        }
        public String getUserVipLevelIcon() {
            return  userVipLevelIcon;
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
