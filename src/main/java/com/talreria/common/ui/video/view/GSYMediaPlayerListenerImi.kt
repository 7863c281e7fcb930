/*
 * Because the class is open and implements every GSYMediaPlayerListener callback, it can be
 * subclassed, even anonymously, wherever that interface is expected.
 */
package com.talreria.common.ui.video.view

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener

/**
 * A player listener that ignores every event; subclasses override only what they need.
 */
open class GSYMediaPlayerListenerImi : GSYMediaPlayerListener {
    override fun onPrepared() {}

    override fun onAutoCompletion() {}

    override fun onCompletion() {}

    override fun onBufferingUpdate(percent: Int) {}

    override fun onSeekComplete() {}

    override fun onError(what: Int, extra: Int) {}

    override fun onInfo(what: Int, extra: Int) {}

    override fun onVideoSizeChanged() {}

    override fun onBackFullscreen() {}

    override fun onVideoPause() {}

    override fun onVideoResume() {}

    /**
     * Both onVideoResume overloads are empty. Code that handles resume may need to override both,
     * since nothing here decides which one gets called.
     */
    override fun onVideoResume(seek: Boolean) {}
}
