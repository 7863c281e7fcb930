package com.talreria.common.ui.mine.user.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One section of the level privilege list: type 1 holds the PrivilegeInfo list, type 2 the
 * PrivilegeTaskData list. The adapter casts data by the type.
 */
class LevelPrivilegeDataEntity(override val itemType: Int) : MultiItemEntity {
    var data: List<*>? = null
}
