package com.talreria.common.base;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Empty playback callbacks, so users override only what they need (onFinished).
 */
public class SimpleSVGACallBack implements SVGACallback {
    @Override
    public void onFinished() {

    }
}
