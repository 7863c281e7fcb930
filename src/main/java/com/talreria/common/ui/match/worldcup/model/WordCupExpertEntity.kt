/*
 * Wraps a nullable list of expert info records from the red-list model.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.redlist.model.RedListExpertInfo

class WordCupExpertEntity(val data: List<RedListExpertInfo>?)
