/*
 * Carries a real-time score snapshot that can be delivered as an IM message (IMMessageInf) and can
 * be Java-serialized. It holds team names and logos, a home and an away score for each of four
 * sections plus a time-out section, stored totals for both sides, a numeric status, remaining
 * seconds and a status text. Every member is a plain field with a matching accessor, with no logic
 * between them.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.im.message.IMMessageInf;

import java.io.Serializable;

public class MatchRealTimeScore implements IMMessageInf, Serializable {
    private String homeName;
    private String awayName;
    public String awayLogo;
    private String homeLogo;
    /**
     * Each side has five section fields: one, two, three, four and time out. Each is an
     * independent int that defaults to 0 until set.
     */
    private int awayFourSectionScore;
    private int awayOneSectionScore;
    /**
     * The total is stored on its own and never computed from the section fields. A caller that
     * changes a section score must also set the total, or the two will disagree.
     */
    private int awaySumScore;
    private int awayThreeSectionScore;
    private int awayTimeOutSectionScore;
    private int awayTwoSectionScore;
    private int homeFourSectionScore;
    private int homeOneSectionScore;
    /**
     * The home total follows the same rule as the away total: it is stored, not summed.
     */
    private int homeSumScore;
    private int homeThreeSectionScore;
    private int homeTimeOutSectionScore;
    private int homeTwoSectionScore;
    /**
     * Starts at -1 rather than 0, so an object whose status was never set reads -1. That keeps it
     * apart from any status the sender reports as 0.
     */
    private int statusId = -1;
    /**
     * A plain count of seconds held as an int. It is not decremented anywhere in this class, so it
     * changes only through setSurplusSeconds.
     */
    private int surplusSeconds;
    /**
     * Free text that sits beside statusId. Neither value is derived from the other here.
     */
    private String statusDesc;

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public int getAwayFourSectionScore() {
        return awayFourSectionScore;
    }

    public void setAwayFourSectionScore(int awayFourSectionScore) {
        this.awayFourSectionScore = awayFourSectionScore;
    }

    public int getAwayOneSectionScore() {
        return awayOneSectionScore;
    }

    public void setAwayOneSectionScore(int awayOneSectionScore) {
        this.awayOneSectionScore = awayOneSectionScore;
    }

    /**
     * Returns the stored total as received, whatever the section fields hold.
     */
    public int getAwaySumScore() {
        return awaySumScore;
    }

    public void setAwaySumScore(int awaySumScore) {
        this.awaySumScore = awaySumScore;
    }

    public int getAwayThreeSectionScore() {
        return awayThreeSectionScore;
    }

    public void setAwayThreeSectionScore(int awayThreeSectionScore) {
        this.awayThreeSectionScore = awayThreeSectionScore;
    }

    public int getAwayTimeOutSectionScore() {
        return awayTimeOutSectionScore;
    }

    public void setAwayTimeOutSectionScore(int awayTimeOutSectionScore) {
        this.awayTimeOutSectionScore = awayTimeOutSectionScore;
    }

    public int getAwayTwoSectionScore() {
        return awayTwoSectionScore;
    }

    public void setAwayTwoSectionScore(int awayTwoSectionScore) {
        this.awayTwoSectionScore = awayTwoSectionScore;
    }

    public int getHomeFourSectionScore() {
        return homeFourSectionScore;
    }

    public void setHomeFourSectionScore(int homeFourSectionScore) {
        this.homeFourSectionScore = homeFourSectionScore;
    }

    public int getHomeOneSectionScore() {
        return homeOneSectionScore;
    }

    public void setHomeOneSectionScore(int homeOneSectionScore) {
        this.homeOneSectionScore = homeOneSectionScore;
    }

    /**
     * Returns the stored home total unchanged, just like getAwaySumScore.
     */
    public int getHomeSumScore() {
        return homeSumScore;
    }

    public void setHomeSumScore(int homeSumScore) {
        this.homeSumScore = homeSumScore;
    }

    public int getHomeThreeSectionScore() {
        return homeThreeSectionScore;
    }

    public void setHomeThreeSectionScore(int homeThreeSectionScore) {
        this.homeThreeSectionScore = homeThreeSectionScore;
    }

    public int getHomeTimeOutSectionScore() {
        return homeTimeOutSectionScore;
    }

    public void setHomeTimeOutSectionScore(int homeTimeOutSectionScore) {
        this.homeTimeOutSectionScore = homeTimeOutSectionScore;
    }

    public int getHomeTwoSectionScore() {
        return homeTwoSectionScore;
    }

    public void setHomeTwoSectionScore(int homeTwoSectionScore) {
        this.homeTwoSectionScore = homeTwoSectionScore;
    }

    /**
     * Reads -1 until setStatusId is called.
     */
    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }
}
