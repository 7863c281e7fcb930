// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the media player manager, written from
// the app's calls. Video decoding is not done: prepare reports onPrepared to the listener on the main
// thread when it gets a URL (onError when it gets none), start and pause only switch the playing flag,
// and releaseMediaPlayer drops the stream.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public class GSYVideoBaseManager {

    protected Context context;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private int currentVideoWidth;
    private int currentVideoHeight;
    private int bufferedPercentage;
    private String url;
    private boolean looping;
    private boolean playing;
    private Surface surface;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void initContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }

    /**
     * Stays 0 in this stub, as nothing reports buffering; the library returns the percent its
     * player last reported.
     */
    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Opens the stream; the listener hears onPrepared (or onError without a URL) on the main thread. */
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        // Headers, speed, cache flag, cache path and override extension are ignored here; the
        // library hands them to the player it builds for the URL.
        handler.removeCallbacksAndMessages(null);
        this.url = url;
        this.looping = loop;
        this.playing = false;
        this.bufferedPercentage = 0;
        handler.post(() -> {
            GSYMediaPlayerListener l = listener;
            if (l == null) {
                return;
            }
            if (TextUtils.isEmpty(this.url)) {
                l.onError(-1, 0);
            } else {
                l.onPrepared();
            }
        });
    }

    public void start() {
        if (url != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    /**
     * Only kept in this stub; the library passes the surface on to its player.
     */
    public void setDisplay(Surface surface) {
        this.surface = surface;
    }

    public void releaseMediaPlayer() {
        handler.removeCallbacksAndMessages(null);
        url = null;
        playing = false;
        surface = null;
        bufferedPercentage = 0;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playTag = "";
        playPosition = -22;
    }
}
