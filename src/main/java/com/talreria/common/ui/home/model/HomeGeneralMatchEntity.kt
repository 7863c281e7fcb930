/*
 * Wraps an optional list of MatchCommonEntity hot matches for the home page.
 */
package com.talreria.common.ui.home.model

import com.talreria.common.ui.match.model.MatchCommonEntity

class HomeGeneralMatchEntity(val hotMatches: List<MatchCommonEntity>?)
