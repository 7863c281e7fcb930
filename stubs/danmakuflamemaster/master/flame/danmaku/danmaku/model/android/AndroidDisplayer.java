// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): screen facts for danmaku drawing,
// written from the app's calls (BaseDanmakuParser.getDisplayer().getDensity(), DisplayerConfig as a
// parameter type of ViewCacheStuffer).
package master.flame.danmaku.danmaku.model.android;

import android.content.res.Resources;

public class AndroidDisplayer {

    private final float density;

    public AndroidDisplayer() {
        this(Resources.getSystem().getDisplayMetrics().density);
    }

    public AndroidDisplayer(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    /** Drawing settings handed to a cache stuffer; the stand-in has none. */
    public static class DisplayerConfig {
    }
}
