package com.talreria.common.base;

import com.opensource.svgaplayer.SVGACallback;

public class SimpleSVGACallBack implements SVGACallback {
    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
