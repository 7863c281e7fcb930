// Stand-in for library PanelSwitchHelper: soft keyboard shown/hidden with its height, written from the
// app's calls (a two-argument lambda passed to addKeyboardStateListener).
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {

    void onKeyboardChange(boolean visible, int height);
}
