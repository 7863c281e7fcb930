/*
 * Adds noble tier level, name and id to TrackMessage; checkUid returns false.
 */
package com.talreria.common.im.message;

public class NobleTrackMessage extends TrackMessage {
   public long nobleVipLevel;
   public  String nobleVipName; // 骑士名称
   public  String nobleVipId; // 骑士ID

    @Override
    public boolean checkUid() {
        return false;
    }
}
