/*
 * Pairs title and description string resource ids with a string key.
 */
package com.talreria.common.ui.match.worldcup.model

data class WordCupTitleEntity(val titleResId: Int, val desResId: Int, val key: String)
