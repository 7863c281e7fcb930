// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): draws danmaku items as Android views,
// written from the app's subclass (BaseDanmuAdapter/DanmuAdapter) and its ViewHolder. For each item the
// view type's holder is bound, measured and drawn onto the DanmakuView's canvas; one holder per type is
// reused.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> {

    private final SparseArray<VH> holders = new SparseArray<>();

    public abstract VH onCreateViewHolder(int viewType);

    public abstract void onBindViewHolder(int viewType, VH viewHolder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint);

    public int getItemViewType(int position, BaseDanmaku danmaku) {
        return 0;
    }

    /** Called once an item is measured, before it is first drawn. */
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    /** Binds the item's holder and stores its measured size in paintWidth/paintHeight. */
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        VH holder = bind(danmaku, null, paint);
        if (holder == null) {
            return;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.itemView.measure(spec, spec);
        danmaku.paintWidth = holder.itemView.getMeasuredWidth();
        danmaku.paintHeight = holder.itemView.getMeasuredHeight();
    }

    /** Draws a cached bitmap of the item if there is one; the stand-in keeps none, so false. */
    public boolean drawCache(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint alphaPaint, TextPaint paint) {
        return false;
    }

    /** Binds the item's holder again and draws its view at left/top. */
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        VH holder = bind(danmaku, displayerConfig, null);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Called when the item leaves the view. */
    public void releaseResource(BaseDanmaku danmaku) {
    }

    private VH bind(BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig config, TextPaint paint) {
        int viewType = getItemViewType(0, danmaku);
        VH holder = holders.get(viewType);
        if (holder == null) {
            holder = onCreateViewHolder(viewType);
            if (holder == null) {
                return null;
            }
            holders.put(viewType, holder);
        }
        onBindViewHolder(viewType, holder, danmaku, config, paint);
        return holder;
    }

    public static class ViewHolder {
        protected final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
