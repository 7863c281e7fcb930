// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): makes items for a DanmakuContext,
// written from the app's call (mDanmakuFactory.createDanmaku(type)).
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Danmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {

    /** On-screen time of an item at scroll speed factor 1. */
    public static final long DURATION = 3800;

    private final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    public BaseDanmaku createDanmaku(int type) {
        Danmaku danmaku = new Danmaku("", type);
        danmaku.duration = context.getDuration(danmaku);
        return danmaku;
    }
}
