/*
 * State of one red-packet rain round, with its number, actual start time and countdown window;
 * matchId defaults to an empty string.
 */
package com.talreria.common.im.message;

public class MatchRedPacketRainRoundMsg implements IMMessageInf {

    public String matchId = "";
    public String roundId;
    public int status;  //(0 进行中(瞬时创建红包雨)， 1 等待中 2.准备中（倒计时）， 3.正式开始， 4.失败)
    public int roundNo;
    public long actualStartTime;
    public long roundCountdownStart;
    public long roundCountdownEnd;
}
