/*
 * Wraps a nickname reply as a CommonBean. data may be null, but a Data's nickname reads as an
 * empty string, never null.
 */
package com.talreria.common.ui.mine.user.model

import com.talreria.common.base.model.CommonBean

class UserNicknameStatus : CommonBean() {
    var data: Data? = null

     class Data {
        /**
         * 昵称
         */
         var nickname: String? = null
             get() = field ?: ""

    }
}
