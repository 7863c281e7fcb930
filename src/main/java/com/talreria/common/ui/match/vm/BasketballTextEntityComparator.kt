/*
 * Sorts entries by timeSecond, smallest first; any element that is not a MatchBasketballTextEntity
 * throws ClassCastException.
 */
package com.talreria.common.ui.match.vm

import com.talreria.common.ui.match.model.MatchBasketballTextEntity

class BasketballTextEntityComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as MatchBasketballTextEntity).timeSecond,
            (o2 as MatchBasketballTextEntity).timeSecond
        )
    }
}
