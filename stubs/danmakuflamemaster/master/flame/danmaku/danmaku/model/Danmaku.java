// Stand-in for library DanmakuFlameMaster (master.flame.danmaku): a plain danmaku item, written from the
// app's call (new Danmaku(text), used as a time marker) and made by DanmakuFactory.
package master.flame.danmaku.danmaku.model;

public class Danmaku extends BaseDanmaku {

    private final int type;

    public Danmaku(CharSequence text) {
        this(text, TYPE_SCROLL_RL);
    }

    public Danmaku(CharSequence text, int type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
