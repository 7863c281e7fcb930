/*
 * Server response listing activity ranks for anchors, with one config per rank: its name, icon,
 * page url, room and the anchor's standing. The getters for data, the config list and the anchor
 * standing each create and store an empty object or list on first call when the server sent none.
 * So a caller can chain getData().getActivityRankConfigDTOS() without null checks. The per-rank
 * classes are Serializable, so a rank config can go into an Intent or Bundle, while ActiveRank
 * itself is not.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主播活动榜单
 */
public class ActiveRankBean extends CommonBean {

    private ActiveRank data;

    public ActiveRank getData() {
        // An empty ActiveRank here yields an empty config list in turn, so a response without data
        // gives no ranks.
        if (data == null) {
            data = new ActiveRank();
        }
        return data;
    }

    public void setData(ActiveRank data) {
        this.data = data;
    }

    public static class ActiveRank {
        private List<ActiveRankConfig> activityRankConfigDTOS;

        public List<ActiveRankConfig> getActivityRankConfigDTOS() {
            if (activityRankConfigDTOS == null) {
                activityRankConfigDTOS = new ArrayList<>();
            }
            return activityRankConfigDTOS;
        }

        public void setActivityRankConfigDTOS(List<ActiveRankConfig> activityRankConfigDTOS) {
            this.activityRankConfigDTOS = activityRankConfigDTOS;
        }

        /**
         * One activity rank. roomId is set on the client before the rank page opens.
         */
        public static class ActiveRankConfig implements Serializable {
            private String name;
            private String rankIcon;
            private String h5Url;
            private String roomId;
            private ActivityAnchorIsOnVO activityAnchorIsOnVO;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRankIcon() {
                return rankIcon;
            }

            public void setRankIcon(String rankIcon) {
                this.rankIcon = rankIcon;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public ActivityAnchorIsOnVO getActivityAnchorIsOnVO() {
                // A rank without anchor data reads as isOnRank false and rankOnNum 0, the field
                // defaults.
                if (activityAnchorIsOnVO == null) {
                    activityAnchorIsOnVO = new ActivityAnchorIsOnVO();
                }
                return activityAnchorIsOnVO;
            }

            public void setActivityAnchorIsOnVO(ActivityAnchorIsOnVO activityAnchorIsOnVO) {
                this.activityAnchorIsOnVO = activityAnchorIsOnVO;
            }

            /**
             * The anchor's place on this rank.
             */
            public static class ActivityAnchorIsOnVO implements Serializable {
                private boolean isOnRank;
                private int rankOnNum;

                public boolean isIsOnRank() {
                    return isOnRank;
                }

                public void setIsOnRank(boolean isOnRank) {
                    this.isOnRank = isOnRank;
                }

                public int getRankOnNum() {
                    return rankOnNum;
                }

                public void setRankOnNum(int rankOnNum) {
                    this.rankOnNum = rankOnNum;
                }
            }
        }
    }
}
