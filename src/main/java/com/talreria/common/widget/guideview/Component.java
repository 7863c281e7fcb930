package com.talreria.common.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /**
     * Anchor values 1–5 sit below bit 4, apart from the FIT values.
     */
    int ANCHOR_BOTTOM = 4; // base target view bottom
    int ANCHOR_LEFT = 1; // base target view left
    int ANCHOR_OVER = 5; // cover target view
    int ANCHOR_RIGHT = 3; // base target view right
    int ANCHOR_TOP = 2; // base target view top

    int CIRCLE = 1;
    int ROUNDRECT = 0;

    /**
     * FIT values use bits 4–5: START 16, CENTER 32, END 48.
     */
    int FIT_CENTER = (1 << 5); // align center
    int FIT_END = (3 << 4);
    int FIT_START = (1 << 4);

    int getXOffset(); // x offset

    int getYOffset(); //y offset

    View getView(LayoutInflater inflater); // custom view

    int getAnchor();

    int getFitPosition();
}
