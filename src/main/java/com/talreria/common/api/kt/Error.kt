package com.talreria.common.api.kt

import com.blankj.utilcode.util.StringUtils
import com.talreria.common.api.ErrorInfo
import rxhttp.wrapper.exception.ParseException

/**
 * The code of a failed request: the server's own code for a business error, else what ErrorInfo
 * makes of the exception (e.g. ErrorInfo.NET_ERROR_CODE).
 */
fun Throwable.getErrorCode(): Int {
    return ErrorInfo(this).errorCode
}

@JvmName("errorCodeOf")
fun getErrorCode(t: Throwable): Int {
    return t.getErrorCode()
}

/**
 * The message to show for a failed request: the server's message for a business error, else
 * ErrorInfo's text for the exception.
 */
fun Throwable.getErrorMsg(): String {
    if (this is ParseException && !StringUtils.isEmpty(message)) {
        return message!!
    }
    return ErrorInfo(this).errorMsg
}
