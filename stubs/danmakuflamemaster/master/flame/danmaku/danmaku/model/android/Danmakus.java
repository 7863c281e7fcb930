// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): the IDanmakus the app subclasses
// (DanmakusCache) and builds over a list, written from those calls. Items are kept in time order.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListSet;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    public Collection<BaseDanmaku> items;
    private final Object lock = new Object();

    public Danmakus() {
        items = new ConcurrentSkipListSet<>(new TimeComparator(false));
    }

    public Danmakus(Collection<BaseDanmaku> items) {
        setItems(items);
    }

    public void setItems(Collection<BaseDanmaku> items) {
        this.items = items;
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        return items != null && items.add(item);
    }

    @Override
    public boolean removeItem(BaseDanmaku item) {
        return items != null && items.remove(item);
    }

    /** A new collection with the items whose time is in [startTime, endTime). */
    @Override
    public IDanmakus subnew(long startTime, long endTime) {
        Collection<BaseDanmaku> result = new ArrayList<>();
        if (items != null) {
            for (BaseDanmaku item : items) {
                if (item.getActualTime() >= startTime && item.getActualTime() < endTime) {
                    result.add(item);
                }
            }
        }
        return result.isEmpty() ? null : new Danmakus(result);
    }

    @Override
    public IDanmakus sub(long startTime, long endTime) {
        // In this stub sub returns a fresh copy, the same as subnew, while the library's sub
        // refills and returns one collection held inside this Danmakus.
        return subnew(startTime, endTime);
    }

    @Override
    public int size() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * The body is empty in this stub, so the setting has no effect, while the library applies it
     * to the collections that sub hands out.
     */
    @Override
    public void setSubItemsDuplicateMergingEnabled(boolean enable) {
    }

    @Override
    public void forEachSync(Consumer<? super BaseDanmaku, ?> consumer) {
        synchronized (obtainSynchronizer()) {
            forEach(consumer);
        }
    }

    @Override
    public void forEach(Consumer<? super BaseDanmaku, ?> consumer) {
        consumer.before();
        if (items != null) {
            for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext(); ) {
                int action = consumer.accept(it.next());
                if (action == Consumer.ACTION_REMOVE || action == Consumer.ACTION_REMOVE_AND_BREAK) {
                    it.remove();
                }
                if (action == Consumer.ACTION_BREAK || action == Consumer.ACTION_REMOVE_AND_BREAK) {
                    break;
                }
            }
        }
        consumer.after();
    }

    @Override
    public Object obtainSynchronizer() {
        return lock;
    }
}
