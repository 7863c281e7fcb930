// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): playback progress listener, written
// from the app's call (mGSYVideoProgressListener.onProgress in VideoShotPlayer).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
