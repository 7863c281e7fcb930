/*
 * Holds one gift an anchor received: when it came, the gift name, the count, the sender's nickname
 * and the total coins.
 */
package com.talreria.common.ui.mine.anchor.model;

/**
 * One gift an anchor received: counts and coins are kept as strings.
 */
public class GiftRecord {
    /**
     * Milliseconds since the epoch. Unlike the noble entries, this class has no formatter, so
     * callers format it themselves.
     */
    private long createTime;
    private String giftName;
    /**
     * A string, so parse it before summing. For example, "3" and "2" joined as strings give "32",
     * not 5.
     */
    private String giftNum;
    private String nickname;
    private String totalCoin;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }
}
