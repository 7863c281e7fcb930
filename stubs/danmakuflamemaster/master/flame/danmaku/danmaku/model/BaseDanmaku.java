// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): one danmaku item, written from the app's
// calls (the public fields it sets, setTime/getActualTime, tags, isTimeOut/isOutside, setVisibility).
// Times are in milliseconds of the DanmakuView's clock.
package master.flame.danmaku.danmaku.model;

import android.util.SparseArray;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public abstract class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public float textSize = -1;
    public int textColor = 0xFFFFFFFF;
    public int padding;
    public int priority;
    public boolean isLive;
    public Object tag;
    /** Size measured for drawing, in pixels. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** How long the item stays on screen. */
    public long duration = DanmakuFactory.DURATION;
    /** The clock of the view the item was added to; null before that. */
    public DanmakuTimer timer;

    private long time;
    private float left;
    private float top;
    private boolean visible = true;
    private final SparseArray<Object> tags = new SparseArray<>();

    public abstract int getType();

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public long getActualTime() {
        return time;
    }

    /** Where the view last drew it. */
    public void setPosition(float left, float top) {
        this.left = left;
        this.top = top;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean isShown() {
        return visible;
    }

    public boolean isMeasured() {
        return paintWidth >= 0 && paintHeight >= 0;
    }

    /** Whether its time on screen has passed. */
    public boolean isTimeOut() {
        return timer != null && timer.currMillisecond - getActualTime() > duration;
    }

    /** Whether it is off screen: not yet due, or timed out. */
    public boolean isOutside() {
        return timer != null && (timer.currMillisecond < getActualTime() || isTimeOut());
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTag(int key, Object tag) {
        tags.put(key, tag);
    }

    public Object getTag(int key) {
        return tags.get(key);
    }
}
