/*
 * Holds the World Cup standings. There is one table per group and a shared list of promotion
 * rules. Each table row names its rule by promotionId. The matching WordCupPromotion object is
 * kept in a field that JSON mapping skips, so code must set it on each row after parsing before
 * any row can show its promotion. Every list is null until set.
 */
package com.talreria.common.ui.match.worldcup.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 世界杯积分榜：各小组的积分表，以及晋级说明
 */
public class WordCupPointScoreEntity {
    /**
     * Each entry is one group together with its rows.
     */
    private List<WordCupGroup> groups;
    /**
     * Shared by all groups. Rows point into this list by id and hold no copy of their own.
     */
    private List<WordCupPromotion> promotions;

    public List<WordCupGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<WordCupGroup> groups) {
        this.groups = groups;
    }

    public List<WordCupPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<WordCupPromotion> promotions) {
        this.promotions = promotions;
    }

    /**
     * One group: its name (e.g. "A") and its table.
     */
    public static class WordCupGroup {
        private String groupName;
        /**
         * The rows of this group in the order they arrive. Nothing here sorts them by position.
         */
        private List<PointScore> sportsSeasonDetailTables;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<PointScore> getSportsSeasonDetailTables() {
            return sportsSeasonDetailTables;
        }

        public void setSportsSeasonDetailTables(List<PointScore> sportsSeasonDetailTables) {
            this.sportsSeasonDetailTables = sportsSeasonDetailTables;
        }

        /**
         * One row of a group table. promotion is looked up by the app from promotionId.
         */
        public static class PointScore {
            private int position;
            private String teamName;
            private String teamLogo;
            /**
             * total, won, draw and loss are separate fields. Nothing here checks that won + draw +
             * loss equals total.
             */
            private int total;
            private int goal;
            /**
             * The goal difference is not stored. A maintainer computes it as goal - goalsAgainst,
             * for example 7 - 3 = 4.
             */
            private int goalsAgainst;
            private int won;
            private int draw;
            private int loss;
            /**
             * points is taken as given. Nothing here derives it from won, draw and loss.
             */
            private int points;
            /**
             * Null means the row has no promotion rule, and getPromotion then stays null unless
             * code sets it.
             */
            private String promotionId;
            /**
             * Because serialize and deserialize are both false, fastjson neither fills this field
             * from JSON nor writes it out. It holds only what setPromotion stored.
             */
            @JSONField(serialize = false, deserialize = false)
            private WordCupPromotion promotion;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamLogo() {
                return teamLogo;
            }

            public void setTeamLogo(String teamLogo) {
                this.teamLogo = teamLogo;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getGoal() {
                return goal;
            }

            public void setGoal(int goal) {
                this.goal = goal;
            }

            public int getGoalsAgainst() {
                return goalsAgainst;
            }

            public void setGoalsAgainst(int goalsAgainst) {
                this.goalsAgainst = goalsAgainst;
            }

            public int getWon() {
                return won;
            }

            public void setWon(int won) {
                this.won = won;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public int getLoss() {
                return loss;
            }

            public void setLoss(int loss) {
                this.loss = loss;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            /**
             * Null until setPromotion is called. A freshly parsed row always returns null here.
             */
            public WordCupPromotion getPromotion() {
                return promotion;
            }

            public void setPromotion(WordCupPromotion promotion) {
                this.promotion = promotion;
            }
        }
    }

    /**
     * A promotion rule: its label and the colour of the rows it applies to.
     */
    public static class WordCupPromotion {
        /**
         * The key that a row's promotionId refers to.
         */
        private String id;
        private String nameZh;
        /**
         * Kept as the raw string. Parsing it into a colour is left to the caller.
         */
        private String color;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNameZh() {
            return nameZh;
        }

        public void setNameZh(String nameZh) {
            this.nameZh = nameZh;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
