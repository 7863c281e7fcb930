/*
 * Wraps a nullable list of shared MatchCommonEntity match records.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.match.model.MatchCommonEntity

data class WordCupMatchEntity(val data: List<MatchCommonEntity>?)
