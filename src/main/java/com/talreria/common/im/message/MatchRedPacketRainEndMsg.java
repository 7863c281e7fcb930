/*
 * Ends a match red-packet rain; matchId is empty, not null, if omitted.
 */
package com.talreria.common.im.message;

public class MatchRedPacketRainEndMsg implements IMMessageInf {

    public String matchId = "";
    public String configId;
    public int status;  //(0 结束，4 失败)
}
