/*
 * A message with no fields; it only overrides checkUid to return false.
 */
package com.talreria.common.im.message;

/**
 * 玩法结束推送消息
 */
public class InteractiveCompleteMessage implements IMMessageInf {

    @Override
    public boolean checkUid() {
        return false;
    }
}
