// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): the view that shows danmaku, written
// from the app's calls (PlayerDanmuControl, DanmuAdapter). Plain Canvas drawing while it runs: each added
// item is due at its time on the view's clock, scrolling items move from the right edge to the left over
// their duration on the lines allowed, fixed items sit at the top or bottom, and timed-out items are
// dropped. Items are drawn by the context's cache stuffer if it has one, else as text.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    private static final long FRAME_MILLIS = 16;
    private static final int DEFAULT_SCROLL_LINES = 5;

    private final List<BaseDanmaku> items = new CopyOnWriteArrayList<>();
    private final List<BaseDanmaku> shown = new CopyOnWriteArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint alphaPaint = new Paint();
    private final AndroidDisplayer.DisplayerConfig displayerConfig = new AndroidDisplayer.DisplayerConfig();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private BaseDanmakuParser parser;
    private boolean drawingCache;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long clockStart;
    private long pausedTime;
    private int nextScrollLine;
    private int nextTopLine;
    private int nextBottomLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * The flag is stored but never read in this stub, so no bitmap cache is built, while in the
     * library it turns on cached drawing of items.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCache = enable;
    }

    /** Takes the parser's items and the settings; the callback hears prepared() on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.parser = parser;
        this.config = config;
        // The parser's items are read here at once on the calling thread, while the library
        // prepares asynchronously through its draw handler.
        IDanmakus danmakus = parser == null ? null : parser.getDanmakus();
        if (danmakus != null) {
            danmakus.forEach(new IDanmakus.Consumer<BaseDanmaku, Object>() {
                @Override
                public int accept(BaseDanmaku item) {
                    addDanmaku(item);
                    return ACTION_CONTINUE;
                }
            });
        }
        prepared = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (prepared && callback != null) {
                callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        if (!prepared) {
            return;
        }
        started = true;
        paused = false;
        clockStart = SystemClock.uptimeMillis() - position;
        postInvalidate();
    }

    public void pause() {
        if (started && !paused) {
            pausedTime = getCurrentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            clockStart = SystemClock.uptimeMillis() - pausedTime;
            paused = false;
            postInvalidate();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /** The view's clock in milliseconds: time played since start, not counting pauses. */
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedTime : SystemClock.uptimeMillis() - clockStart;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        item.timer = timer;
        if (config != null) {
            item.duration = config.getDuration(item);
        }
        items.add(item);
        postInvalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        // The argument is ignored in this stub and on-screen items are always cleared as well,
        // while the library leaves them on screen when it is false.
        for (BaseDanmaku item : items) {
            release(item);
        }
        items.clear();
        shown.clear();
        postInvalidate();
    }

    public void release() {
        removeAllDanmakus(true);
        prepared = false;
        started = false;
        paused = false;
        parser = null;
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        if (item != null && remeasure) {
            item.paintWidth = -1;
            item.paintHeight = -1;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        timer.update(getCurrentTime());
        if (callback != null) {
            callback.updateTimer(timer);
        }
        float transparency = config == null ? 1f : config.getDanmakuTransparency();
        alphaPaint.setAlpha((int) (255 * transparency));
        boolean hadItems = !items.isEmpty();
        for (BaseDanmaku item : items) {
            // Timed-out items leave the list for good here, so start(position) with an earlier
            // time does not show them again, unlike the library, which keeps them for seeking
            // back.
            if (item.isTimeOut()) {
                items.remove(item);
                release(item);
                continue;
            }
            if (timer.currMillisecond < item.getActualTime() || !item.isShown()) {
                continue;
            }
            try {
                draw(canvas, item, transparency);
            } catch (RuntimeException e) {
                items.remove(item);
                release(item);
            }
        }
        if (hadItems && items.isEmpty() && callback != null) {
            callback.drawingFinished();
        }
        if (!paused && !items.isEmpty()) {
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }

    private void draw(Canvas canvas, BaseDanmaku item, float transparency) {
        ViewCacheStuffer<?> stuffer = config == null ? null : config.getCacheStuffer();
        textPaint.setTextSize(item.textSize > 0 ? item.textSize : 25 * getResources().getDisplayMetrics().density);
        textPaint.setColor(item.textColor);
        textPaint.setAlpha((int) (255 * transparency));
        if (!item.isMeasured()) {
            if (stuffer != null) {
                stuffer.measure(item, textPaint, false);
                stuffer.prepare(item, false);
            }
            if (!item.isMeasured()) {
                item.paintWidth = textPaint.measureText(String.valueOf(item.text)) + 2 * item.padding;
                item.paintHeight = textPaint.getFontSpacing() + 2 * item.padding;
            }
        }
        if (!shown.contains(item)) {
            shown.add(item);
            placeOnLine(item);
            if (callback != null) {
                callback.danmakuShown(item);
            }
        }
        float left;
        if (item.getType() == BaseDanmaku.TYPE_SCROLL_RL) {
            float progress = (timer.currMillisecond - item.getActualTime()) / (float) Math.max(1, item.duration);
            left = getWidth() - (getWidth() + item.paintWidth) * progress;
        } else {
            left = (getWidth() - item.paintWidth) / 2;
        }
        float top = item.getTop();
        item.setPosition(left, top);
        if (stuffer != null) {
            if (!stuffer.drawCache(item, canvas, left, top, alphaPaint, textPaint)) {
                int save = canvas.saveLayerAlpha(left, top, left + item.paintWidth, top + item.paintHeight, alphaPaint.getAlpha());
                stuffer.drawDanmaku(item, canvas, left, top, false, displayerConfig);
                canvas.restoreToCount(save);
            }
        } else {
            canvas.drawText(String.valueOf(item.text), left + item.padding, top + item.padding - textPaint.ascent(), textPaint);
        }
    }

    /** Gives a newly shown item its line: scrolling items take the lines in turn, fixed ones stack. */
    private void placeOnLine(BaseDanmaku item) {
        float lineHeight = Math.max(1, item.paintHeight);
        int fit = Math.max(1, (int) (getHeight() / lineHeight));
        float top;
        if (item.getType() == BaseDanmaku.TYPE_FIX_TOP) {
            top = (nextTopLine++ % fit) * lineHeight;
        } else if (item.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
            top = getHeight() - (1 + nextBottomLine++ % fit) * lineHeight;
        } else {
            int lines = config == null ? 0 : config.getMaximumLines(item.getType());
            // With no line limit set, this stub uses five scroll lines, while the library then
            // lets scrolling items use the whole height of the view.
            lines = Math.min(fit, lines > 0 ? lines : DEFAULT_SCROLL_LINES);
            top = (nextScrollLine++ % lines) * lineHeight;
        }
        item.setPosition(getWidth(), top);
    }

    private void release(BaseDanmaku item) {
        shown.remove(item);
        ViewCacheStuffer<?> stuffer = config == null ? null : config.getCacheStuffer();
        if (stuffer != null) {
            stuffer.releaseResource(item);
        }
    }
}
