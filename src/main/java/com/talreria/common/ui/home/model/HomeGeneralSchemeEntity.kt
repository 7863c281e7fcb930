/*
 * Holds a non-null list of groups, each a list of RedListSchemeInfo.
 */
package com.talreria.common.ui.home.model

import com.talreria.common.ui.redlist.model.RedListSchemeInfo

class HomeGeneralSchemeEntity(val schemeList: List<List<RedListSchemeInfo>>)
