/*
 * Queue entity holding a track's text, images, timing and computed widths; the constructor marks
 * it as a normal track and turns off allowSame and needResentRemove on the base entity.
 */
package com.talreria.common.ui.live.anim.modle;

import com.talreria.common.ui.live.anim.QueueTrackManager;
import com.talreria.common.widget.queuelayout.model.QueueEntity;

public class TrackModel extends QueueEntity {

    public String id;//轨道ID
    public String trackText;//轨道文字
    public String trackIcon;//轨道图标
    public String trackHead;//轨道头图标
    public String trackMid;//轨道中间图
    public String trackTail;//轨道尾图标
    /**
     * Written by the adapter during binding and read back as the animation's start (animWidth) and
     * end (minus trackWidth) positions.
     */
    public int animWidth;//加上滚动的宽度
    public int trackWidth;//轨道实际宽度

    public int type;
    public String anchorId;
    public String ext;
    public String giftId;//礼物ID

    public int trackLevel;//轨道等级
    public long scrollTime;//轨道滚动时间（秒）
    public long trackStayTime;//轨道停留时间
    public int isLoopScroll;//是否轨道循环滚动
    /**
     * The adapter treats negative values as zero and uses the result as the animator's repeat
     * count.
     */
    public int loopScrollNum;//循环滚动次数
    /**
     * Zero or less selects a plain full scroll in the adapter; a positive value makes the track
     * stop centred before leaving.
     */
    public long middleStopTime;//轨道中间停留时间（秒）
    public int currentIndex;

    public String gameUrl;

    public TrackModel() {
        setAllowSame(false);
        setNeedResentRemove(false);
        setItemType(QueueTrackManager.ITEM_TYPE_NORMAL_TRACK);
    }

    @Override
    public TrackModel clone() {
        return (TrackModel) super.clone();
    }
}
