// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): a collection of danmaku items, written
// from the app's Danmakus subclass (DanmakusCache): the members it overrides and the comparators and
// Consumer it uses.
package master.flame.danmaku.danmaku.model;

import java.util.Comparator;

public interface IDanmakus {

    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    IDanmakus subnew(long startTime, long endTime);

    IDanmakus sub(long startTime, long endTime);

    int size();

    void clear();

    boolean isEmpty();

    void setSubItemsDuplicateMergingEnabled(boolean enable);

    void forEachSync(Consumer<? super BaseDanmaku, ?> consumer);

    void forEach(Consumer<? super BaseDanmaku, ?> consumer);

    Object obtainSynchronizer();

    /** Visits items; accept answers one of the ACTION_ codes. */
    abstract class Consumer<Progress, Result> {
        public static final int ACTION_CONTINUE = 0;
        public static final int ACTION_BREAK = 1;
        public static final int ACTION_REMOVE = 2;
        public static final int ACTION_REMOVE_AND_BREAK = 3;

        public void before() {
        }

        public abstract int accept(Progress t);

        public void after() {
        }

        public Result result() {
            return null;
        }
    }

    /**
     * Orders items. Distinct items compare unequal unless duplicate merging is on and they have the
     * same time and text.
     */
    abstract class BaseComparator implements Comparator<BaseDanmaku> {
        protected boolean mDuplicateMergingEnable;

        public BaseComparator(boolean duplicateMergingEnabled) {
            setDuplicateMergingEnabled(duplicateMergingEnabled);
        }

        public void setDuplicateMergingEnabled(boolean enable) {
            mDuplicateMergingEnable = enable;
        }

        protected int tieBreak(BaseDanmaku obj1, BaseDanmaku obj2) {
            if (obj1 == obj2) {
                return 0;
            }
            if (mDuplicateMergingEnable && obj1.getActualTime() == obj2.getActualTime()
                    && String.valueOf(obj1.text).equals(String.valueOf(obj2.text))) {
                return 0;
            }
            // Where the times or tops are equal, this stub orders items by identity hash, while
            // the library's comparators go on to compare further fields of the two items.
            return Integer.compare(System.identityHashCode(obj1), System.identityHashCode(obj2));
        }
    }

    class TimeComparator extends BaseComparator {
        public TimeComparator(boolean duplicateMergingEnabled) {
            super(duplicateMergingEnabled);
        }

        @Override
        public int compare(BaseDanmaku obj1, BaseDanmaku obj2) {
            int result = Long.compare(obj1.getActualTime(), obj2.getActualTime());
            return result != 0 ? result : tieBreak(obj1, obj2);
        }
    }

    class YPosComparator extends BaseComparator {
        public YPosComparator(boolean duplicateMergingEnabled) {
            super(duplicateMergingEnabled);
        }

        @Override
        public int compare(BaseDanmaku obj1, BaseDanmaku obj2) {
            int result = Float.compare(obj1.getTop(), obj2.getTop());
            return result != 0 ? result : tieBreak(obj1, obj2);
        }
    }

    class YPosDescComparator extends BaseComparator {
        public YPosDescComparator(boolean duplicateMergingEnabled) {
            super(duplicateMergingEnabled);
        }

        @Override
        public int compare(BaseDanmaku obj1, BaseDanmaku obj2) {
            int result = Float.compare(obj2.getTop(), obj1.getTop());
            return result != 0 ? result : tieBreak(obj1, obj2);
        }
    }
}
