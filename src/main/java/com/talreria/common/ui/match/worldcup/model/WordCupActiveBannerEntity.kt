/*
 * Wraps a nullable list of banner items for the active banner.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.home.model.BannerBean

data class WordCupActiveBannerEntity(val data: List<BannerBean.BannerItem>?)
