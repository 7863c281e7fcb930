/*
 * Red packet announcement tied to an anchor and room; anchorLevel is a String while redPacketNum
 * is an int.
 */
package com.talreria.common.im.message;

/**
 * description：整点红包
 */
public class AnchorRedPacketMsg implements IMMessageInf {

    public String redPacketType;
    public String redPacketUuid;
    public String anchorName;
    public String anchorLevel;
    public String anchorId;
    public String roomId;
    public int redPacketNum;

}
