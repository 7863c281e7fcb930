// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): the settings of a DanmakuView, written
// from the app's calls (create, mDanmakuFactory and the setters in PlayerDanmuControl). The view reads the
// transparency, scroll speed factor, line limit and cache stuffer; the other settings are only kept.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory(this);

    private int danmakuStyle;
    private float[] danmakuStyleValues;
    private int maximumVisibleSizeInScreen = -1;
    private boolean duplicateMergingEnabled;
    private ViewCacheStuffer<?> cacheStuffer;
    private final Map<Integer, Integer> maxLines = new HashMap<>();
    private final Map<Integer, Boolean> overlappingEnabled = new HashMap<>();
    private float transparency = 1f;
    private float scrollSpeedFactor = 1f;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        danmakuStyleValues = values;
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        maximumVisibleSizeInScreen = maxSize;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enable) {
        duplicateMergingEnabled = enable;
        return this;
    }

    public boolean isDuplicateMergingEnabled() {
        return duplicateMergingEnabled;
    }

    /** The proxy (passed as null by the app) is not used. */
    public DanmakuContext setCacheStuffer(ViewCacheStuffer<?> cacheStuffer, Object proxy) {
        this.cacheStuffer = cacheStuffer;
        return this;
    }

    public ViewCacheStuffer<?> getCacheStuffer() {
        return cacheStuffer;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maxLines.clear();
        if (pairs != null) {
            maxLines.putAll(pairs);
        }
        return this;
    }

    /** The line limit for the type, or 0 for none. */
    public int getMaximumLines(int type) {
        Integer lines = maxLines.get(type);
        return lines == null ? 0 : lines;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        overlappingEnabled.clear();
        if (pairs != null) {
            overlappingEnabled.putAll(pairs);
        }
        return this;
    }

    /** 0 (invisible) to 1 (opaque). */
    public DanmakuContext setDanmakuTransparency(float transparency) {
        this.transparency = Math.max(0f, Math.min(1f, transparency));
        return this;
    }

    public float getDanmakuTransparency() {
        return transparency;
    }

    /** Scales how long a scrolling item takes to cross: larger is slower. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }

    /** The on-screen time of an item of the type under the current speed. */
    public long getDuration(BaseDanmaku item) {
        return item.getType() == BaseDanmaku.TYPE_SCROLL_RL
                ? (long) (DanmakuFactory.DURATION * scrollSpeedFactor)
                : DanmakuFactory.DURATION;
    }
}
