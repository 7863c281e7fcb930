/*
 * Orders ResManager.MatchEvent elements by ascending time; casting any other element type throws.
 */
package com.talreria.common.ui.match.vm

import com.talreria.common.utils.ResManager

class FootballTextLiveComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ResManager.MatchEvent).time, (o2 as ResManager.MatchEvent).time)
    }
}
