/*
 * Callback contract for updating shout usage counts, with an optional no-op tab-switch hook.
 */
package com.talreria.common.ui.live.active.shout.modle;

public interface OnNobleShoutOperate {
    void updateShoutLeft(int sent, int total);
    default void onTabSwitch(int index) {}
}
