/*
 * Reports one room's anchor fan total; checkUid returns false for this message.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * topic /live/fans
 **/
public class LiveFansMsg implements Serializable, IMMessageInf {

    public String roomId;
    public long anchorFansNum;

    @Override
    public boolean checkUid() {
        return false;
    }

}
