/*
 * Carries an anchor id and content text; checkUid returns false and getUid stays null.
 */
package com.talreria.common.im.message;

/**
 * @Desc: 玩法推送消息
 */

public class InteractivePushMessage implements IMMessageInf {
    public String anchorId;
    public String content;

    @Override
    public boolean checkUid() {
        return false;
    }
}
