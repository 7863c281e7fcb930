/*
 * Anchor review result for uid with result, reason and code; checkUid answers false and getUid
 * returns uid.
 */
package com.talreria.common.im.message;

/**
 * Description: 主播审核消息
 */
public class AnchorApproveMsg implements IMMessageInf {

    public String uid;
    public String result;
    public String reason;
    public int code;

    @Override
    public boolean checkUid() {
        return false;
    }

    @Override
    public String getUid() {
        return uid;
    }
}
