// Stand-in for library SVGAPlayer (com.opensource.svgaplayer): playback callback of SVGAImageView,
// written from the app's calls (the app's SimpleSVGACallBack adapter; its users override onFinished).
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onFinished();
}
