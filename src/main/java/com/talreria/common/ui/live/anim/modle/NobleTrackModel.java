/*
 * Track entity with noble fields added; its constructor replaces the parent's item type with the
 * noble track type, so the adapter binds it like a normal track but clones it as this class.
 */
package com.talreria.common.ui.live.anim.modle;

import com.talreria.common.ui.live.anim.QueueTrackManager;

public class NobleTrackModel extends TrackModel {

    public String nobleVipId;
    public String nobleVipName;
    public int nobleTrackType;
    public long nobleVipLevel;

    public NobleTrackModel() {
        setItemType(QueueTrackManager.ITEM_TYPE_NOBLE_TRACK);
    }

    @Override
    public NobleTrackModel clone() {
        return (NobleTrackModel) super.clone();
    }
}
