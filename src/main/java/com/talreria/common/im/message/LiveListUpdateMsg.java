/*
 * Signals that room lists need refreshing; function names which lists, and it is null when the
 * payload omits it.
 */
package com.talreria.common.im.message;

import java.io.Serializable;
import java.util.List;

/***
 * 房间列表更新推送
 */
public class LiveListUpdateMsg implements Serializable, IMMessageInf {

    public List<String> function;//更新类别：[xiaoyumei，anchor]

    @Override
    public boolean checkUid() {
        return false;
    }
}
