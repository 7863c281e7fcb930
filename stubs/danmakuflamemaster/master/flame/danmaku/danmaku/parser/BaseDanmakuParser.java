// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): source of a DanmakuView's first items,
// written from the app's subclass (parse) and call (getDisplayer().getDensity()).
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

public abstract class BaseDanmakuParser {

    protected AndroidDisplayer mDisp;
    private IDanmakus mDanmakus;

    public AndroidDisplayer getDisplayer() {
        if (mDisp == null) {
            mDisp = new AndroidDisplayer();
        }
        return mDisp;
    }

    public BaseDanmakuParser setDisplayer(AndroidDisplayer disp) {
        mDisp = disp;
        return this;
    }

    /** The parsed items; parse() runs once. */
    public IDanmakus getDanmakus() {
        if (mDanmakus == null) {
            mDanmakus = parse();
        }
        return mDanmakus;
    }

    protected abstract IDanmakus parse();
}
