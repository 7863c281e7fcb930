/*
 * Holds danmaku items for the FlameDanmaku model. They are kept either in a ConcurrentSkipListSet
 * ordered by a time or Y-position comparator or, for sort type 4, in a queue in insertion order.
 * The count lives in a separate AtomicInteger, so every add, remove and iterator removal adjusts
 * it. sub and subnew cut a time window from the sorted set, using placeholder Danmaku items as the
 * bounds. sub reuses one child cache that shares this cache's lock, while subnew copies the window
 * into a fresh Danmakus. forEachSync and obtainSynchronizer expose that shared lock.
 */
package com.talreria.common.ui.live.player.danmu;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Danmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.Danmakus;

public class DanmakusCache extends Danmakus {

    /**
     * size() returns this counter rather than items.size(), and setItems resets it.
     */
    private final AtomicInteger mSize = new AtomicInteger(0);
    /**
     * Bounds of the window most recently built by sub; they let a narrower request reuse the child
     * cache.
     */
    private BaseDanmaku startItem, endItem;
    /**
     * Separate bounds for subset, so subnew does not disturb the window cached by sub.
     */
    private BaseDanmaku startSubItem, endSubItem;
    /**
     * Child cache handed out by sub; it is created with this cache's lock object.
     */
    private DanmakusCache subItems;
    
    private int mSortType = 0;
    /**
     * Child caches get this field overwritten with the parent's lock, so parent and child
     * synchronize on one object.
     */
    private Object mLockObject = new Object();
    private boolean mDuplicateMergingEnabled;
    private BaseComparator mComparator;
    
    /**
     * Field defaults apply here, so mDuplicateMergingEnabled is false and setItems keeps the given
     * collection as is; a List also switches the sort type to 4.
     */
    public DanmakusCache(Collection<BaseDanmaku> items) {
        super();
        setItems(items);
    }
    
    public DanmakusCache() {
        this(0, false);
    }

    public DanmakusCache(int sortType) {
        this(sortType, false);
    }
    
    public DanmakusCache(boolean duplicateMergingEnabled) {
        this(0, duplicateMergingEnabled);
    }

    public DanmakusCache(int sortType, boolean duplicateMergingEnabled) {
        this(sortType, duplicateMergingEnabled, null);
    }

    public DanmakusCache(int sortType, boolean duplicateMergingEnabled,
                    BaseComparator comparator) {
        // The comparator argument is used only for sort type 0. Type 1 sorts by Y ascending, type
        // 2 by Y descending, and every other type, 4 included, builds a time comparator.
        if (sortType == 0) {
            if (comparator == null) {
                comparator = new TimeComparator(duplicateMergingEnabled);
            }

        } else if (sortType == 1) {
            comparator = new YPosComparator(duplicateMergingEnabled);

        } else if (sortType == 2) {
            comparator = new YPosDescComparator(duplicateMergingEnabled);
            
        } else {
            comparator = new TimeComparator(duplicateMergingEnabled);
        }
        
          // sort type 4 keeps the items in insertion order
          if (sortType == 4) {
              // Type 4 leaves mComparator null and the merging flag false, so a later setItems
              // replaces this queue instead of copying into it.
              items = new ConcurrentLinkedQueue<BaseDanmaku>();
          } else {
              mDuplicateMergingEnabled = duplicateMergingEnabled;
              comparator.setDuplicateMergingEnabled(duplicateMergingEnabled);
              // The set drops any item its comparator reports as equal to one already present, and
              // add then returns false.
              items = new ConcurrentSkipListSet<BaseDanmaku>(comparator);
              mComparator = comparator;
          }
          mSortType = sortType;
        mSize.set(0);
    }

    @Override
    public void setItems(Collection<BaseDanmaku> items) {
        // With merging on, items are copied into the existing sorted set under the lock, so the
        // comparator's ordering and merging apply to them. Otherwise the reference is simply
        // swapped.
        if (mDuplicateMergingEnabled && mSortType != 4) {
            synchronized (mLockObject) {
                this.items.clear();
                this.items.addAll(items);
                items = this.items;
            }
        } else {
            this.items = items;
        }
        if (items instanceof List) {
            mSortType = 4;
        }
        // A null collection gives size 0.
        mSize.set(items == null ? 0 : items.size());
    }
    
    @Override
    public boolean addItem(BaseDanmaku item) {
        if (items == null) {
            return false;
        }
        // ConcurrentSkipListSet rejects null, and any exception from add or the comparator is
        // reported here as false.
        try {
            if (this.items.add(item)) {
                mSize.incrementAndGet();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public boolean removeItem(BaseDanmaku item) {
        if (item == null)
            return false;
        // An item flagged outside is hidden before it is removed.
        if (item.isOutside()) {
            item.setVisibility(false);
        }
        // The counter moves only when an item was actually removed, which keeps it in step with
        // the collection.
        if (this.items.remove(item)) {
            mSize.decrementAndGet();
            return true;
        }
        return false;
    }

    private Collection<BaseDanmaku> subset(long startTime, long endTime) {
        // This returns a live subSet view from startSubItem inclusive to endSubItem exclusive, in
        // comparator order. It returns null for type 4 or when empty, and the cast relies on every
        // non-4 type holding a SortedSet.
        if (mSortType != 4 && items != null && !items.isEmpty()) {
            if (subItems == null) {
                subItems = new DanmakusCache(mDuplicateMergingEnabled);
                subItems.mLockObject = mLockObject;
            }
            if (startSubItem == null) {
                startSubItem = createItem("start");
            }
            if (endSubItem == null) {
                endSubItem = createItem("end");
            }
            startSubItem.setTime(startTime);
            endSubItem.setTime(endTime);
            return ((SortedSet<BaseDanmaku>) items).subSet(startSubItem, endSubItem);
        }
        return null;
    }
    
    @Override
    public IDanmakus subnew(long startTime, long endTime) {
        Collection<BaseDanmaku> subItems = subset(startTime, endTime);
        if (subItems != null && !subItems.isEmpty()) {
            return new Danmakus(new LinkedList<BaseDanmaku>(subItems));
        }
        return null;
    }

    @Override
    public IDanmakus sub(long startTime, long endTime) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        if (subItems == null) {
            if (mSortType == 4) {
                // A type 4 child without merging takes the parent's collection by reference, so it
                // shares the queue. sub then hands back the whole contents regardless of the times
                // asked for.
                subItems = new DanmakusCache(4);
                subItems.mLockObject = mLockObject;
                synchronized (mLockObject) {
                    subItems.setItems(items);
                }
            } else {
                subItems = new DanmakusCache(mDuplicateMergingEnabled);
                subItems.mLockObject = mLockObject;
            }
        }
        if (mSortType == 4) {
            return subItems;
        }
        if (startItem == null) {
            startItem = createItem("start");
        }
        if (endItem == null) {
            endItem = createItem("end");
        }
        // A window inside the cached one reuses the child unchanged. After sub(1000, 5000), a call
        // to sub(2000, 4000) returns the same child, still holding items from 1000 to 5000.
        if (subItems != null && (startTime - startItem.getActualTime()) >= 0
                        && endTime <= endItem.getActualTime()) {
            return subItems;
        }
        startItem.setTime(startTime);
        endItem.setTime(endTime);
        synchronized (mLockObject) {
            // The child copies the view if its own merging flag is on, and otherwise holds the
            // live subSet view itself.
            subItems.setItems(((SortedSet<BaseDanmaku>) items).subSet(startItem, endItem));
        }
        return subItems;
    }
    
    private BaseDanmaku createItem(String text) {
        return new Danmaku(text);
    }
    
    @Override
    public int size() {
        return mSize.get();
    }

    @Override
    public void clear() {
        // The items are cleared under the shared lock. The child is then dropped and the bounds
        // recreated, so the next sub rebuilds its window.
        synchronized (mLockObject) {
            if (items != null) {
                items.clear();
                mSize.set(0);
            }
        }
        if (subItems != null) {
            subItems = null;
            startItem = createItem("start");
            endItem = createItem("end");
        }
    }

    /**
     * Called by a parent on its child; the comparator is absent for type 4.
     */
    private void setDuplicateMergingEnabled(boolean enabled) {
        if (mComparator != null) {
            mComparator.setDuplicateMergingEnabled(enabled);
        }
        mDuplicateMergingEnabled = enabled;
    }

    @Override
    public void setSubItemsDuplicateMergingEnabled(boolean enable) {
        // This also changes this cache's own flag and nulls both bounds, so the next sub recreates
        // them rather than reusing the old window.
        mDuplicateMergingEnabled = enable;
        endItem = startItem = null;
        if (subItems == null) {
            subItems = new DanmakusCache(enable);
            subItems.mLockObject = mLockObject;
        }
        // A type 4 sub-cache has no comparator, so only its flag is set.
        subItems.setDuplicateMergingEnabled(enable);
    }

    @Override
    public void forEachSync(Consumer<? super BaseDanmaku, ?> consumer) {
        synchronized (mLockObject) {
            forEach(consumer);
        }
    }
    
    @Override
    public void forEach(Consumer<? super BaseDanmaku, ?> consumer) {
            consumer.before();
            for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext();) {
                BaseDanmaku item = it.next();
                if (item == null) {
                    continue;
                }
                int result = consumer.accept(item);
                // 1: break, 2: remove, 3: remove and break
                if (result == 1) {
                    break;
                } else if (result == 2) {
                    it.remove();
                    mSize.decrementAndGet();
                } else if (result == 3) {
                    it.remove();
                    mSize.decrementAndGet();
                    break;
                } else if (item.isOutside()) {
                    it.remove();
                    mSize.decrementAndGet();
                }
            }
            consumer.after();
    }

    @Override
    public Object obtainSynchronizer() {
        return mLockObject;
    }

}
