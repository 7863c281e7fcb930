// Stand-in for library PanelSwitchHelper: a plain FrameLayout panel, written from the app's calls.
// Layout attributes read by name (app namespace, to be declared by the app's res as
// <attr name="panel_trigger" format="reference"/> and <attr name="panel_layout" format="reference"/>):
// panel_trigger = the id of the view whose click opens this panel, panel_layout = a layout inflated
// into it (children written inside it work too).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int triggerViewId = View.NO_ID;
    private int panelLayout;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            triggerViewId = attrs.getAttributeResourceValue(APP_NS, "panel_trigger", View.NO_ID);
            panelLayout = attrs.getAttributeResourceValue(APP_NS, "panel_layout", 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (panelLayout != 0) {
            LayoutInflater.from(getContext()).inflate(panelLayout, this, true);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
