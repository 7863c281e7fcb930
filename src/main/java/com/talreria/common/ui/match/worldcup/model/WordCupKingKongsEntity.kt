/*
 * Wraps a nullable list of WordCupKingKongEntity items; the list may be null.
 */
package com.talreria.common.ui.match.worldcup.model

class WordCupKingKongsEntity(val data: List<WordCupKingKongEntity>?)
