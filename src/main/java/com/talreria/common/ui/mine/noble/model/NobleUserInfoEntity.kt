/*
 * Response wrapper whose data is a nullable NobleHomeLevelEntity.
 */
package com.talreria.common.ui.mine.noble.model

import com.talreria.common.base.model.CommonBean

class NobleUserInfoEntity : CommonBean() {
    var data: NobleHomeLevelEntity? = null
}
