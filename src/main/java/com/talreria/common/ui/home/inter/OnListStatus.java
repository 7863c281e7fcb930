/*
 * Callback for a list's scroll deltas (dx, dy) and its refresh events.
 */
package com.talreria.common.ui.home.inter;

import android.view.View;

public interface OnListStatus {
    void onScrolled(View view, int dx, int dy);

    void onRefresh();
}
