/*
 * Groups integer constants for schemes: red streak counts of three and one, a red history of ten,
 * and maximum hit and return values.
 */
package com.talreria.common.constant;

public class ConstantScheme {

    /**
     * 红单
     */
    public static final int CONTINUITY_RED_NUM = 3;

    /**
     * 1连红
     */
    public static final int CONTINUITY_RED_NUM_SINGLE = 1;

    /**
     * 红单历史
     */
    public static final int CONTINUITY_RED_NUM_HISTORY = 10;

    /**
     * 最大命中率
     */
    public static final int MAX_HIT = 1;

    /**
     * 最大回报率
     */
    public static final int MAX_RATE = 60;
}
