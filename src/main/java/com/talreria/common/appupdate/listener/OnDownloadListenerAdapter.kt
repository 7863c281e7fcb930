/*
 * Gives every download callback an empty body, so a subclass overrides only the events it needs.
 */
package com.talreria.common.appupdate.listener

import java.io.File

/**
 * 下载监听 默认实现
 */
abstract class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {
    }

    override fun done(apk: File) {
    }

    override fun error(e: String) {
    }

    override fun cancel() {
    }
}
