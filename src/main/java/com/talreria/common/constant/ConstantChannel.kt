/*
 * Holds the channel-package name strings, one per Android build channel, as compile-time constants
 * in a companion object.
 */
package com.talreria.common.constant

class ConstantChannel {

    companion object {

        /**
         * 各端渠道包信息
         */
        const val DEFAULT_CHANNEL_MAIN = "zhima-android-main"
        const val DEFAULT_CHANNEL_TEST = "zhima-android-test"
        const val DEFAULT_CHANNEL_OPPO = "zhima-android-oppo"
        const val DEFAULT_CHANNEL_XIAOMI = "zhima-android-xiaomi"
    }

}
