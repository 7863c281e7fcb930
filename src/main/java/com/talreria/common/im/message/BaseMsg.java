package com.talreria.common.im.message;

/**
 * The envelope of every IM payload: the message type and its content, itself a JSON string that is
 * parsed by type.
 */
public class BaseMsg {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
