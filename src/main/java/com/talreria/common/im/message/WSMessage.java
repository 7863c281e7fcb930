/*
 * Wraps one socket message: its receiver and the receiver's type, its sender, a message type and a
 * string body.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * WS消息封装
 */
public class WSMessage implements Serializable {

    public String to; //接收用户
    public int toType;
    public String from;
    public int type;
    public String body;

}
