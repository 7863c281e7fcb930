/*
 * Formats a rate with at most one decimal: 12.34 gives "12.3", 5.0 gives "5", and null gives an
 * empty string.
 */
package com.talreria.common.utils

import java.text.DecimalFormat

class FormatUtils {
    companion object {

        private val RATE_FORMAT by lazy { DecimalFormat("0.#") }

        @JvmStatic
        fun formatRate(rate: Number?): String {
            rate ?: return ""
            return RATE_FORMAT.format(rate)
        }
    }
}
