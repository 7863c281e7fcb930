/*
 * Wraps a nullable list of scheme info records from the red-list model.
 */
package com.talreria.common.ui.match.worldcup.model

import com.talreria.common.ui.redlist.model.RedListSchemeInfo

class WordCupSchemeEntity(val data: List<RedListSchemeInfo>?)
