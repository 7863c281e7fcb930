// Stand-in for library PanelSwitchHelper: told of a click on a panel trigger or the input before the
// switch, written from the app's calls (a one-argument lambda passed to addViewClickListener).
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {

    void onClickBefore(View view);
}
