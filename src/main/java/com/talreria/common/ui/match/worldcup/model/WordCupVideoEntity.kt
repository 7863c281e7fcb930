/*
 * Wraps a nullable list of VideoSchemeInfo items from the video scheme model.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.video.model.VideoSchemeEntity

class WordCupVideoEntity(val data: List<VideoSchemeEntity.VideoSchemeInfo>?)
