/*
 * Integer codes for activity kinds; InteractiveAdapter compares ActiveEntity.key against them.
 */
package com.talreria.common.ui.live.active.base.model;

public interface ActiveCodeKey {
    int RED_PACKET = 1;
    int WEB_ACTIVE = 2;
    int OVEN_RED_PACKET = 3;
    int TASK_BOX_ACTIVE = 4;
    int INTERACTIVE = 5;
    int GIFT_PACKET_ACTIVE = 6;
}
