/*
 * Holds one integer constant, an offset of thirty VIP days.
 */
package com.talreria.common.constant;

public class ConstantNoble {

    /**
     * VIP 天数偏差值
     */
    public static final int OFFSET_VIP_DAY = 30;

}
