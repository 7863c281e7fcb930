package com.talreria.common.widget.queuelayout.model;

/**
 * Entry of a QueuesLayout queue: its view type, how many identical events it stands for, how long
 * it stays on screen, and how the queue treats duplicates and overflow.
 */
public class QueueEntity implements Cloneable {

    private int itemType;
    private long sameCount = 1;
    private long stayTime = 3000;
    private long latestRefreshTime;
    private boolean allowSame = false;
    private boolean needResentRemove = false;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Number of identical events merged into this entry, e.g. a gift sent 3 times in a row.
     */
    public long getSameCount() {
        return sameCount;
    }

    public void setSameCount(long sameCount) {
        this.sameCount = sameCount;
    }

    /**
     * Time on screen in ms, counted again from each merge.
     */
    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    public long getLatestRefreshTime() {
        return latestRefreshTime;
    }

    public void setLatestRefreshTime(long latestRefreshTime) {
        this.latestRefreshTime = latestRefreshTime;
    }

    /**
     * True lets an entry wait in the queue beside an equal one (by the adapter's onCheckUnique);
     * false drops it.
     */
    public boolean isAllowSame() {
        return allowSame;
    }

    public void setAllowSame(boolean allowSame) {
        this.allowSame = allowSame;
    }

    /**
     * True makes room in a full queue by removing its oldest waiting entry; false drops the new
     * one.
     */
    public boolean isNeedResentRemove() {
        return needResentRemove;
    }

    public void setNeedResentRemove(boolean needResentRemove) {
        this.needResentRemove = needResentRemove;
    }

    /**
     * A shallow copy of the same runtime class.
     */
    @Override
    public QueueEntity clone() {
        try {
            return (QueueEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
