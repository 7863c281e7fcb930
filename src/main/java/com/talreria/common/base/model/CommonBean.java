package com.talreria.common.base.model;

/**
 * The server's response envelope: code 0 means success, any other code is an error carried in msg.
 */
public class CommonBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
