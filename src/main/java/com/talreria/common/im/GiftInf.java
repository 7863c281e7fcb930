/*
 * Read-only view of a gift event: sender nickname, gift name, icon, count and animation type.
 */
package com.talreria.common.im;

public interface GiftInf {

    String getNickName();

    String getGiftName();

    String getGiftIcon();

    int getGiftNum();

    int getAnimType();

}
