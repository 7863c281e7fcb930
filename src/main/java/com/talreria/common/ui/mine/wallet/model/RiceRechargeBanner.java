/*
 * Holds one recharge-screen banner, given either as an address string or as a local int value.
 */
package com.talreria.common.ui.mine.wallet.model;

public class RiceRechargeBanner {

    private String bannerUrl;   //广告地址
    private int bannerRes;      //本地广告

    /**
     * Each constructor sets one field only: a banner built from a String keeps bannerRes at 0, and
     * one built from an int keeps bannerUrl null.
     */
    public RiceRechargeBanner(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
    public RiceRechargeBanner(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getBannerRes() {
        return bannerRes;
    }

    public void setBannerRes(int bannerRes) {
        this.bannerRes = bannerRes;
    }
}
