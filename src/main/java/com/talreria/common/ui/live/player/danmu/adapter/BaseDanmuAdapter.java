/*
 * Base for view-based danmaku rendering built on the library's ViewCacheStuffer: each danmaku is
 * drawn from a layout chosen by its item type. Subclasses register type-to-layout pairs with
 * addItemType, build holders with createView, and fill them in onPrepare and in the three-argument
 * onBindViewHolder. The library's five-argument bind call is forwarded to that method. Drawing,
 * cache drawing and measuring are skipped for timed-out danmaku, and exceptions in them are
 * swallowed rather than passed up, with drawCache returning false.
 */
package com.talreria.common.ui.live.player.danmu.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;

/**
 * 弹幕基类
 */

public abstract class BaseDanmuAdapter<VH extends BaseDanmuViewHolder> extends ViewCacheStuffer<VH> {

    private final Context context;
    /**
     * Maps item type to layout resource id. A type that was never registered reads as 0,
     * SparseIntArray's default.
     */
    private final SparseIntArray layouts;

    public BaseDanmuAdapter(Context context) {
        this.layouts = new SparseIntArray();
        this.context = context;
    }

    /**
     * Returns no holder here; subclasses override this to build theirs.
     */
    @Override
    public VH onCreateViewHolder(int itemType) {
        return null;
    }

    protected View createView(int itemType) {
        // Inflates without a parent, so the layout's own root layout params are not applied.
        return View.inflate(context, layouts.get(itemType), null);
    }

    //登记类型对应的布局id
    protected synchronized void addItemType(int type, int layoutResId) {
        // Registering the same type again replaces its layout.
        layouts.put(type, layoutResId);
    }

    @Override
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
        try {
            // Runs only once danmaku.tag holds a holder; DanmuAdapter stores it there while
            // binding.
            if (danmaku.tag instanceof BaseDanmuViewHolder) {
                VH tag = (VH) danmaku.tag;
                onPrepare(tag.getItemType(), tag, danmaku);
            }
        } catch (Exception e) {

        }

    }

    protected abstract void onPrepare(int itemType, VH tag, BaseDanmaku danmaku);


    @Override
    public void onBindViewHolder(int itemType, VH tag, final BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig config, TextPaint paint) {
        onBindViewHolder(itemType, tag, danmaku);
    }

    public abstract void onBindViewHolder(int itemType, VH tag, BaseDanmaku danmaku);



    @Override
    public boolean drawCache(BaseDanmaku danmaku, Canvas canvas, float drawItemLeft, float drawItemTop, Paint alphaPaint, TextPaint paint) {
        // A timed-out danmaku reports that nothing was drawn from cache.
        if (isTimeOut(danmaku)) {
            return false;
        }
        try {
            return super.drawCache(danmaku, canvas, drawItemLeft, drawItemTop, alphaPaint, paint);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isTimeOut(BaseDanmaku danmaku) {
        return danmaku.isTimeOut();
    }


    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        // Timed-out danmaku are not drawn at all.
        if (isTimeOut(danmaku)) {
            return;
        }
        try {
            super.drawDanmaku(danmaku, canvas, left, top, fromWorkerThread, displayerConfig);
        } catch (Exception e) {

        }

    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        // Timed-out danmaku are not measured.
        if (isTimeOut(danmaku)) {
            return;
        }
        try {
            super.measure(danmaku, paint, fromWorkerThread);
        } catch (Exception e) {

        }
    }

}
