/*
 * Callback given the tapped tab's position and its item.
 */
package com.talreria.common.magictab;

public interface OnTabSelect<T> {
    void onTabSelect(int index, T data);
}
