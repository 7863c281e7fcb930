/*
 * Wraps an optional list of banner items for the home page.
 */
package com.talreria.common.ui.home.model

class HomeGeneralBannerEntity(val data: List<BannerBean.BannerItem>?)
