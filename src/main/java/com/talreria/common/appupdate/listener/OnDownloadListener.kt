package com.talreria.common.appupdate.listener

import java.io.File

interface OnDownloadListener {
    /**
     * 当下载开始的时候
     */
    fun start()

    /**
     * 下载已经完成
     */
    fun done(apk: File)

    /**
     * 当下载出现错误的时候
     *
     * @param e 错误信息
     */
    fun error(e: String)

    /**
     * 当下载取消的时候
     */
    fun cancel()
}
