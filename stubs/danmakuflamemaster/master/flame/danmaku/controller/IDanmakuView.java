// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): the view type the app's adapter keeps,
// written from its call (invalidateDanmaku).
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {

    /** Redraws the item, measuring it again when remeasure is set. */
    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);
}
