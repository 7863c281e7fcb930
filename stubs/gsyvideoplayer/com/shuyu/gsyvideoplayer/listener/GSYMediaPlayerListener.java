// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the events a player manager reports
// to the view that plays through it, written from the app's implementations (LivePlayer's temporary
// manager listener, GSYMediaPlayerListenerImi) and the player overrides.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
