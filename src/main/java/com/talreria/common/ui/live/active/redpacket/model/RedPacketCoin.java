package com.talreria.common.ui.live.active.redpacket.model;

import java.io.Serializable;

/**
 * One coin red packet a user can send. trackRangeType 1 triggers the site track, 2 the room
 * track. Serializable, as the panel fragments receive the list in their arguments.
 */
public class RedPacketCoin implements Serializable {
    private String id;
    private String totalCoin;
    private String coin;
    private int num;
    private int trackRangeType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTrackRangeType() {
        return trackRangeType;
    }

    public void setTrackRangeType(int trackRangeType) {
        this.trackRangeType = trackRangeType;
    }
}
