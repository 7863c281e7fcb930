/*
 * Sorts Pairs by their first value read as a Float, smallest first; other types throw.
 */
package com.talreria.common.ui.match.vm

import kotlin.Pair

class BasketballTextLiveComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Pair<*, *>).first as Float,
            (o2 as Pair<*, *>).first as Float
        )
    }
}
