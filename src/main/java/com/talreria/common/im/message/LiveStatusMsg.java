package com.talreria.common.im.message;

/**
 * des 直播状态
 * <p>
 * topic /live/status
 **/
public class LiveStatusMsg implements IMMessageInf {

    /**
     * 封禁状态 0-未封禁
     */
    public int status;
    /**
     * 推流状态
     * 1开流
     * 0关流
     */
    public int streamStatus;
    public String roomId;
    /**
     * 封禁原因
     */
    public String reason;
    /**
     * 封禁时长(秒)
     */
    public long expires;
    /**
     * 封禁区域，公共流用到
     * 取值示例:IOS
     * <p>
     * IOS-IOS拉流平台区域封禁
     * ANDROID-Android拉流平台区域封禁
     * PLAY-电脑、H5拉流平台区域封禁
     * COMMON-所有拉流平台封禁
     */
    public String areaForbid;

    /**
     * 0关播 1开播
     */
    public boolean lightForbid;
    /**
     * 0非下播 1下播
     */
    public boolean playForbid;
    /**
     * Unset boolean flags stay false, so a payload without them means not forbidden.
     */
    public boolean androidForbid;

    /**
     * Returns false because the status is keyed by roomId, not by a uid.
     */
    @Override
    public boolean checkUid() {
        return false;
    }


}
