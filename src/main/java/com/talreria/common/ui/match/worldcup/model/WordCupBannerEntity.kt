/*
 * Wraps a nullable list of banner items; unlike the AI wrapper, this is a data class.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.home.model.BannerBean

data class WordCupBannerEntity(val data: List<BannerBean.BannerItem>?)
