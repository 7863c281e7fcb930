/*
 * Holds a header image URL and a drawable resource id, with word_cup_default_header as the
 * default.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.R

data class WordCupHeaderEntity(
    val url: String,
    val resId: Int = R.drawable.word_cup_default_header
)
