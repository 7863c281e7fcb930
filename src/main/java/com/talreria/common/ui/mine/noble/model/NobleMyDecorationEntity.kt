/*
 * Models a list of decoration entries, each with an expiry, image URLs, an id, a name and an
 * in-use flag. Nullable backing fields sit behind non-null properties that fall back to an empty
 * list or an empty string, and the expiry is turned into display text on first read.
 */
package com.talreria.common.ui.mine.noble.model

import com.alibaba.fastjson.annotation.JSONField
import com.talreria.common.base.model.CommonBean
import com.talreria.common.utils.TimeUtil

class NobleMyDecorationEntity : CommonBean() {
    private var dataList: List<Data>? = null
    /**
     * Never returns null: a missing list is replaced by an empty ArrayList and stored, so later
     * reads share that same instance.
     */
    var data: List<Data>
        get() {
            if (dataList == null) {
                dataList = ArrayList()
            }
            return dataList!!
        }
        set(value) {
            dataList = value
        }

    class Data {
        var expireTime = 0L // 过期时间
        private var figureUrlValue: String? = null
        /**
         * Each string property reads as "" while its backing field is null.
         */
        var figureUrl: String
            get() = figureUrlValue ?: ""
            set(value) {
                figureUrlValue = value
            }
        private var idValue: String? = null
        var id: String
            get() = idValue ?: ""
            set(value) {
                idValue = value
            }
        private var imgValue: String? = null
        var img: String
            get() = imgValue ?: ""
            set(value) {
                imgValue = value
            }
        var isUse = false
        private var nameValue: String? = null
        var name: String
            get() = nameValue ?: ""
            set(value) {
                nameValue = value
            }

        // 为空时按过期时间格式化并缓存
        @JSONField(serialize = false)
        var endTimeFormat = ""
            get() {
                // If formatting throws, the field stays blank and the next read tries again; once
                // set, it is kept even if expireTime changes later.
                try {
                    if (field.isBlank()) {
                        field = TimeUtil.getTime(expireTime, "yyyy-MM-dd HH:mm")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return field
            }
    }
}
