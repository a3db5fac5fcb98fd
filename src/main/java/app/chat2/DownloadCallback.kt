package app.chat2

import java.io.File

/**
 * Progress and outcome of one download.
 */
interface DownloadCallback {
    fun start()
    fun onProgress(downloadedSize: Int, totalSize: Int)
    fun onComplete(file: File?)
    fun onError(e: Exception?)
    fun cancel()
}
