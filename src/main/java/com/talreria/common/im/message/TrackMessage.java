/*
 * Describes one track message for a room: its icon, head, middle and tail parts, text, scroll and
 * stop timings, loop settings and optional room forbid flags. checkUid() always returns false.
 */
package com.talreria.common.im.message;

/**
 * 轨道消息
 */
public class TrackMessage implements IMMessageInf{
    public String id;
    public String roomId;
    public String anchorId;
    public String giftId;
    public String trackIcon;
    public String trackHead;
    public String trackMid;
    public String trackTail;
    public int isLoopScroll;
    public int loopScrollNum;
    public String trackText;
    public long middleStopTime;
    public long scrollTime;
    public int type;
    public String ext;
    public String gameUrl; // 是否游戏轨道

    /**
     * Null unless assigned, so readers must check it before reading any of its flags.
     */
    public RoomForbidInfo roomForbidInfoDTO;

    /**
     * Groups per-room forbid switches as plain fields; because it is a static nested class, it can
     * be built without a TrackMessage.
     */
    public static class RoomForbidInfo {
        public boolean playForbid;                  //播放禁用
        public boolean  doorForbid;                 //开启入口禁用
        public boolean  animationForbid;            //座驾，等级动画和入场效果禁用 false not forbid
        public String appNames;                     //应用名称
        public String androidAreaForbid;            //安卓分区禁用
        public boolean isAndroidAreaForbid;
        public boolean roomInvisible;
    }

    @Override
    public boolean checkUid() {
        return false;
    }
}
