package com.talreria.common.im.message;

/**
 * topic /live/waring
 */
public class LiveWaringMsg implements IMMessageInf {
    //警告消息
    public String reason; // 警告消息
    public String uid;  // 用户id

    /**
     * Only getUid is overridden. checkUid keeps the IMMessageInf behaviour.
     */
    @Override
    public String getUid() {
        return uid;
    }
}
