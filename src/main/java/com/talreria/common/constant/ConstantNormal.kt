/*
 * Holds screen-mode string values, horizontal and the default vertical, plus a singleExist string.
 */
package com.talreria.common.constant

class ConstantNormal {

    companion object {

        /**
         * 屏幕模式
         */
        const val SCREEN_MODE_L = "horizontal"//横屏
        const val SCREEN_MODE_P = "vertical"//竖屏 （默认）
        const val SCREEN_SINGLE_EXIST = "singleExist"
    }

}
