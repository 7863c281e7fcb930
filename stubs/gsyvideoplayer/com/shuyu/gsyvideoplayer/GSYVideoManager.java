// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared manager every player plays
// through, written from the app's calls (instance, tmpInstance, changeManager, releaseAllVideos).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** A separate manager with its own listener, e.g. to prepare another stream beside the shared one. */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        GSYVideoManager shared = instance();
        manager.context = shared.context;
        manager.setNeedMute(shared.isNeedMute());
        manager.setPlayTag(shared.getPlayTag());
        manager.setPlayPosition(shared.getPlayPosition());
        manager.setListener(listener);
        return manager;
    }

    /** Makes the given manager the shared one. */
    public static synchronized void changeManager(GSYVideoManager manager) {
        videoManager = manager;
    }

    /** Tells the current player it completed and drops the shared stream. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }
}
