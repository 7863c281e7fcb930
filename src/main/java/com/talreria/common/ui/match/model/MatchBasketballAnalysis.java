/*
 * Carries one set of team statistics for each side of a basketball match, with counts held as ints
 * and three rates held as Strings. AwayData and HomeData declare the same eighteen fields with
 * plain getters and setters. The only difference in behavior is that AwayData.getShotRate returns
 * "0" for a missing rate. The outer class and both nested classes implement Serializable, and the
 * outer class also implements IMMessageInf. Unset int fields read as 0, while unset String fields
 * and the two side objects read as null.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.im.message.IMMessageInf;

import java.io.Serializable;

/**
 * The two side fields have no lazy creation, so getAwayData and getHomeData return null until set;
 * callers must check before reading stats.
 */
public class MatchBasketballAnalysis implements IMMessageInf, Serializable {
    /**
     * AwayData and HomeData must themselves be Serializable, because default Java serialization of
     * this object walks into these fields and throws NotSerializableException on a class that is
     * not.
     */
    private AwayData awayData;
    private HomeData homeData;

    public AwayData getAwayData() {
        return awayData;
    }

    public void setAwayData(AwayData awayData) {
        this.awayData = awayData;
    }

    public HomeData getHomeData() {
        return homeData;
    }

    public void setHomeData(HomeData homeData) {
        this.homeData = homeData;
    }

    /**
     * All counts are primitive int, so a side object that was created but never filled reports 0
     * for every count, and a missing count cannot be told apart from a real zero.
     */
    public static class AwayData implements Serializable {

        private int anError;
        private int assists;
        private int attackRebound;
        private int blockShot;
        private int defendRebound;
        private int foul;
        /**
         * hitCounts and shotCounts have no link in code to shotRate; nothing here derives one
         * value from the others.
         */
        private int hitCounts;
        private int score;
        private int shotCounts;
        /**
         * Rates are kept as Strings, so their format is whatever the setter received; of the three
         * rates in this class, only this one has a getter default.
         */
        private String shotRate;
        private int snatch;
        private int sumRebound;
        private String threePointsRate;
        /**
         * threePointsShitCounts and threePointsShotCounts are separate ints; threePointsRate is
         * not computed from them here and is only the string that was set.
         */
        private int threePointsShitCounts;
        private int threePointsShotCounts;
        private int throwShitCounts;
        private int throwShotCounts;
        private String throwShotRate;

        public int getAnError() {
            return anError;
        }

        public void setAnError(int anError) {
            this.anError = anError;
        }

        public int getAssists() {
            return assists;
        }

        public void setAssists(int assists) {
            this.assists = assists;
        }

        public int getAttackRebound() {
            return attackRebound;
        }

        public void setAttackRebound(int attackRebound) {
            this.attackRebound = attackRebound;
        }

        public int getBlockShot() {
            return blockShot;
        }

        public void setBlockShot(int blockShot) {
            this.blockShot = blockShot;
        }

        public int getDefendRebound() {
            return defendRebound;
        }

        public void setDefendRebound(int defendRebound) {
            this.defendRebound = defendRebound;
        }

        public int getFoul() {
            return foul;
        }

        public void setFoul(int foul) {
            this.foul = foul;
        }

        public int getHitCounts() {
            return hitCounts;
        }

        public void setHitCounts(int hitCounts) {
            this.hitCounts = hitCounts;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getShotCounts() {
            return shotCounts;
        }

        public void setShotCounts(int shotCounts) {
            this.shotCounts = shotCounts;
        }

        /**
         * StringUtils.isEmpty treats null and "" alike, so both give "0"; for example, an unset
         * rate reads "0" while "45.5" is returned unchanged. The field itself keeps null or ""
         * because the setter does not normalize.
         */
        public String getShotRate() {
            if (StringUtils.isEmpty(shotRate))
                return "0";
            return shotRate;
        }

        public void setShotRate(String shotRate) {
            this.shotRate = shotRate;
        }

        public int getSnatch() {
            return snatch;
        }

        public void setSnatch(int snatch) {
            this.snatch = snatch;
        }

        public int getSumRebound() {
            return sumRebound;
        }

        public void setSumRebound(int sumRebound) {
            this.sumRebound = sumRebound;
        }

        /**
         * Unlike getShotRate, this returns the stored value as is, so it may be null.
         */
        public String getThreePointsRate() {
            return threePointsRate;
        }

        public void setThreePointsRate(String threePointsRate) {
            this.threePointsRate = threePointsRate;
        }

        public int getThreePointsShitCounts() {
            return threePointsShitCounts;
        }

        public void setThreePointsShitCounts(int threePointsShitCounts) {
            this.threePointsShitCounts = threePointsShitCounts;
        }

        public int getThreePointsShotCounts() {
            return threePointsShotCounts;
        }

        public void setThreePointsShotCounts(int threePointsShotCounts) {
            this.threePointsShotCounts = threePointsShotCounts;
        }

        public int getThrowShitCounts() {
            return throwShitCounts;
        }

        public void setThrowShitCounts(int throwShitCounts) {
            this.throwShitCounts = throwShitCounts;
        }

        public int getThrowShotCounts() {
            return throwShotCounts;
        }

        public void setThrowShotCounts(int throwShotCounts) {
            this.throwShotCounts = throwShotCounts;
        }

        public String getThrowShotRate() {
            return throwShotRate;
        }

        public void setThrowShotRate(String throwShotRate) {
            this.throwShotRate = throwShotRate;
        }
    }

    /**
     * Declares the same fields, types and accessors as AwayData, but the two classes share no
     * supertype, so code that reads both sides has to handle each type separately.
     */
    public static class HomeData implements Serializable {

        private int anError;
        private int assists;
        private int attackRebound;
        private int blockShot;
        private int defendRebound;
        private int foul;
        private int hitCounts;
        private int score;
        private int shotCounts;
        private String shotRate;
        private int snatch;
        private int sumRebound;
        private String threePointsRate;
        private int threePointsShitCounts;
        private int threePointsShotCounts;
        private int throwShitCounts;
        private int throwShotCounts;
        private String throwShotRate;

        public int getAnError() {
            return anError;
        }

        public void setAnError(int anError) {
            this.anError = anError;
        }

        public int getAssists() {
            return assists;
        }

        public void setAssists(int assists) {
            this.assists = assists;
        }

        public int getAttackRebound() {
            return attackRebound;
        }

        public void setAttackRebound(int attackRebound) {
            this.attackRebound = attackRebound;
        }

        public int getBlockShot() {
            return blockShot;
        }

        public void setBlockShot(int blockShot) {
            this.blockShot = blockShot;
        }

        public int getDefendRebound() {
            return defendRebound;
        }

        public void setDefendRebound(int defendRebound) {
            this.defendRebound = defendRebound;
        }

        public int getFoul() {
            return foul;
        }

        public void setFoul(int foul) {
            this.foul = foul;
        }

        public int getHitCounts() {
            return hitCounts;
        }

        public void setHitCounts(int hitCounts) {
            this.hitCounts = hitCounts;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getShotCounts() {
            return shotCounts;
        }

        public void setShotCounts(int shotCounts) {
            this.shotCounts = shotCounts;
        }

        /**
         * Returns the stored rate unchanged, so null or "" reaches the caller, whereas
         * AwayData.getShotRate returns "0" in those cases.
         */
        public String getShotRate() {
            return shotRate;
        }

        public void setShotRate(String shotRate) {
            this.shotRate = shotRate;
        }

        public int getSnatch() {
            return snatch;
        }

        public void setSnatch(int snatch) {
            this.snatch = snatch;
        }

        public int getSumRebound() {
            return sumRebound;
        }

        public void setSumRebound(int sumRebound) {
            this.sumRebound = sumRebound;
        }

        public String getThreePointsRate() {
            return threePointsRate;
        }

        public void setThreePointsRate(String threePointsRate) {
            this.threePointsRate = threePointsRate;
        }

        public int getThreePointsShitCounts() {
            return threePointsShitCounts;
        }

        public void setThreePointsShitCounts(int threePointsShitCounts) {
            this.threePointsShitCounts = threePointsShitCounts;
        }

        public int getThreePointsShotCounts() {
            return threePointsShotCounts;
        }

        public void setThreePointsShotCounts(int threePointsShotCounts) {
            this.threePointsShotCounts = threePointsShotCounts;
        }

        public int getThrowShitCounts() {
            return throwShitCounts;
        }

        public void setThrowShitCounts(int throwShitCounts) {
            this.throwShitCounts = throwShitCounts;
        }

        public int getThrowShotCounts() {
            return throwShotCounts;
        }

        public void setThrowShotCounts(int throwShotCounts) {
            this.throwShotCounts = throwShotCounts;
        }

        /**
         * No default is applied to throwShotRate, here or in AwayData.
         */
        public String getThrowShotRate() {
            return throwShotRate;
        }

        public void setThrowShotRate(String throwShotRate) {
            this.throwShotRate = throwShotRate;
        }
    }
}
