/*
 * Reports a room's current online user count and hits value; checkUid returns false.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * des 热度
 * <p>
 * topic /live/hits
 **/
public class LiveHitsMsg implements Serializable, IMMessageInf {

    public String roomId;
    public long onlineUserNum;
    public long hits;

    @Override
    public boolean checkUid() {
        return false;
    }

}
