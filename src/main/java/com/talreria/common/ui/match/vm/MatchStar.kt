/*
 * Type 1 runs footballStar, 2 runs basketballStar; null or other values do nothing.
 */
package com.talreria.common.ui.match.vm

internal suspend fun matchStar(type: Int?, vm: MatchDetailVM) {
    if (type == 1) {
        vm.footballStar()
    } else if (type == 2) {
        vm.basketballStar()
    }
}
