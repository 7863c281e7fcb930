/*
 * Wraps an optional list of RedListExpertInfo experts for a home section.
 */
package com.talreria.common.ui.home.model

import com.talreria.common.ui.redlist.model.RedListExpertInfo

class HomeGeneralExpertEntity(val extExpert: List<RedListExpertInfo>?)
