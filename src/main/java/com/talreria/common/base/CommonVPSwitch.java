/*
 * Callback reporting a switch to the given integer position.
 */
package com.talreria.common.base;

public interface CommonVPSwitch {

    void onSwitch(int position);
}
