// Stand-in for library PanelSwitchHelper: a plain FrameLayout holding the PanelViews; PanelSwitchHelper
// shows one of them at a time, at the keyboard's last height when known. Written from the app's calls.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context) {
        this(context, null);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showPanel(null, 0);
    }

    public List<PanelView> getPanels() {
        List<PanelView> panels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PanelView) {
                panels.add((PanelView) getChildAt(i));
            }
        }
        return panels;
    }

    /** Shows only the given panel (none when null); a height > 0 sets the container's height. */
    public void showPanel(PanelView panel, int height) {
        for (PanelView view : getPanels()) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
        if (panel != null && height > 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null && params.height != height) {
                params.height = height;
                setLayoutParams(params);
            }
        }
        setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }
}
