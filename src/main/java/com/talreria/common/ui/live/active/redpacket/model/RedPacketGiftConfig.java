package com.talreria.common.ui.live.active.redpacket.model;

import java.io.Serializable;

/**
 * One gift in a gift red packet, with its count.
 */
public class RedPacketGiftConfig implements Serializable {
    private int num;
    private String giftImg;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }
}
