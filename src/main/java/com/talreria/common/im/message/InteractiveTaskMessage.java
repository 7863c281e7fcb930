/*
 * A message with no fields that only overrides checkUid to return false.
 */
package com.talreria.common.im.message;

/**
 * @Desc: 玩法完成任务推送消息
 */

public class InteractiveTaskMessage implements IMMessageInf {

    @Override
    public boolean checkUid() {
        return false;
    }
}
