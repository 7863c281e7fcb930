// Stand-in for library PanelSwitchHelper: focus changes of the input, written from the app's calls
// (a two-argument lambda passed to addEditTextFocusChangeListener).
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {

    void onFocusChange(View view, boolean hasFocus);
}
