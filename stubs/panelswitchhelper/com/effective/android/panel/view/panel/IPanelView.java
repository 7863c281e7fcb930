// Stand-in for library PanelSwitchHelper: a panel that can take the keyboard's place, written from the
// app's calls (it reads the panel's id).
package com.effective.android.panel.view.panel;

public interface IPanelView {

    int getId();

    /** Id of the view whose click opens this panel, or View.NO_ID. */
    int getBindingTriggerViewId();
}
