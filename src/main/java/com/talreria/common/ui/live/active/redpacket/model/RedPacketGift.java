/*
 * Describes one gift red packet: an id, the total coin value as text, a count num, the track range
 * type and the list of gift entries. Together with RedPacketGiftConfig it is Serializable, so the
 * whole object can travel as an argument.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import java.io.Serializable;
import java.util.List;

/**
 * One gift red packet a user can send; giftDetailDTO lists the gifts in it. trackRangeType 1
 * triggers the site track, 2 the room track.
 */
public class RedPacketGift implements Serializable {
    private String id;
    /**
     * A String, so no numeric rounding happens here.
     */
    private String totalCoin;
    private int num;
    private int trackRangeType;
    /**
     * Null when the response omits gifts. The getter does not replace it with an empty list.
     */
    private List<RedPacketGiftConfig> giftDetailDTO;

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

    public List<RedPacketGiftConfig> getGiftDetailDTO() {
        return giftDetailDTO;
    }

    public void setGiftDetailDTO(List<RedPacketGiftConfig> giftDetailDTO) {
        this.giftDetailDTO = giftDetailDTO;
    }
}
