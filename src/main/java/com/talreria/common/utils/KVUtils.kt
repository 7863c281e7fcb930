/*
 * Stores and reads values by key, opening the named SharedPreferences store through
 * SPUtils.getInstance(name) on each call. put picks the storage type from the value's runtime
 * type, so a value must be read back with the getter of the same type. The getters return the
 * passed default when the key is absent. The helpers without a name use SPUtils' default store,
 * with fixed defaults of "" and false.
 */
package com.talreria.common.utils

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils

/**
 * Key-value store over utilcode's SPUtils, one SharedPreferences file per store name. Keys without
 * a store name go to the default file. Values other than strings and primitives are kept as JSON
 * and read back with getObj.
 */
object KVUtils {

    fun put(name: String, key: String, value: Any?) {
        val sp = SPUtils.getInstance(name)
        // A null value removes the key rather than storing anything. Double has no
        // SharedPreferences type, so it is narrowed to Float and must be read with getFloat; for
        // example, 0.1 comes back as the float nearest 0.1. Any other object is serialized to JSON
        // with fastjson.
        when (value) {
            null -> sp.remove(key)
            is String -> sp.put(key, value)
            is Boolean -> sp.put(key, value)
            is Int -> sp.put(key, value)
            is Long -> sp.put(key, value)
            is Float -> sp.put(key, value)
            is Double -> sp.put(key, value.toFloat())
            else -> sp.put(key, JSON.toJSONString(value))
        }
    }

    fun getString(name: String, key: String, value: String?): String? {
        return SPUtils.getInstance(name).getString(key, value)
    }

    fun getBoolean(name: String, key: String, value: Boolean): Boolean {
        return SPUtils.getInstance(name).getBoolean(key, value)
    }

    fun getFloat(name: String, key: String, value: Float): Float {
        return SPUtils.getInstance(name).getFloat(key, value)
    }

    fun getLong(name: String, key: String, value: Long): Long {
        return SPUtils.getInstance(name).getLong(key, value)
    }

    fun getInt(name: String, key: String, value: Int): Int {
        return SPUtils.getInstance(name).getInt(key, value)
    }

    fun <T> getObj(name: String, key: String, clazz: Class<T>): T? {
        // A missing key and an empty stored string both give null. A string that fastjson cannot
        // parse into clazz also gives null instead of throwing.
        val json = SPUtils.getInstance(name).getString(key, "")
        if (json.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun getString(key: String): String? {
        // Returns "" rather than null for a missing key, so callers cannot tell an absent key from
        // a stored empty string.
        return SPUtils.getInstance().getString(key, "")
    }

    fun putString(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }

    fun getBoolean(key: String): Boolean {
        return SPUtils.getInstance().getBoolean(key, false)
    }

    fun putBoolean(key: String, value: Boolean) {
        SPUtils.getInstance().put(key, value)
    }
}
