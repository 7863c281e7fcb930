package com.talreria.common.base.model;

/**
 * The server's response envelope: code 0 means success, any other code is an error carried in msg.
 */
public class CommonBean {

    private int code;
    private String msg;
    private long time;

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

    /**
     * The server clock of this answer, read by the live room's activities as "now".
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
