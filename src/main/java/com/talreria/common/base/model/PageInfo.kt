package com.talreria.common.base.model

/**
 * Paging of a list response (meta): the page asked for, its size, the page count and the total.
 * error marks a page whose request failed.
 */
class PageInfo {
    var pageNum = 0
    var pageSize = 0
    var pages = 0
    var total = 0
    var error = false

    val isError: Boolean
        get() = error
}
