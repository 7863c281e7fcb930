// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's outer callback, written
// from the app's calls (setVideoAllCallBack(null), mVideoAllCallBack.onAutoComplete(url, title, player)).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onAutoComplete(String url, Object... objects);
}
