// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): the play clock of a DanmakuView, written
// from the app's use (DrawHandler.Callback.updateTimer).
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {

    public long currMillisecond;

    public long update(long curr) {
        long delta = curr - currMillisecond;
        currMillisecond = curr;
        return delta;
    }
}
