/*
 * Classifies a Jetpack WindowManager FoldingFeature. Every check first requires isSeparating, then
 * optionally matches orientation and state; a separating HORIZONTAL fold counts as table-top, a
 * VERTICAL one as book mode.
 */
package com.talreria.common.utils

import androidx.window.layout.FoldingFeature

class FoldUtils {

    fun isTableTopMode(foldFeature: FoldingFeature): Boolean {
        return foldFeature.isSeparating && foldFeature.orientation == FoldingFeature.Orientation.HORIZONTAL
    }

    fun isBookMode(foldFeature: FoldingFeature): Boolean {
        return foldFeature.isSeparating && foldFeature.orientation == FoldingFeature.Orientation.VERTICAL
    }

    /**
     * Ignores orientation and state, so any separating feature counts as folded.
     */
    fun isFolded(foldFeature: FoldingFeature): Boolean {
        return foldFeature.isSeparating
    }

    fun isFolded(
        foldFeature: FoldingFeature,
        orientation: FoldingFeature.Orientation
    ): Boolean {
        return foldFeature.isSeparating && foldFeature.orientation == orientation
    }

    fun isFolded(
        foldFeature: FoldingFeature,
        orientation: FoldingFeature.Orientation,
        state: FoldingFeature.State
    ): Boolean {
        return foldFeature.isSeparating && foldFeature.orientation == orientation && foldFeature.state == state
    }


}
