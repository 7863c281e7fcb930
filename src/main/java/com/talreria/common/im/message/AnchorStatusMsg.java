package com.talreria.common.im.message;

/**
 * Description: 主播状态消息
 */
public class AnchorStatusMsg implements IMMessageInf {

    /**
     * 0禁播；1开播；
     */
    public int status;

}
