// Stand-in for library SVGAPlayer (com.opensource.svgaplayer): a "decoded" animation, written from the
// app's calls. Nothing is decoded: every entity has a fixed size and a fixed one-second loop.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

public class SVGAVideoEntity {

    static final long LOOP_MILLIS = 1000;

    private final SVGARect videoSize = new SVGARect(750, 750);

    SVGAVideoEntity() {
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }
}
