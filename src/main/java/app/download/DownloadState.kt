/*
 * Represents a download as exactly one state: idle, pending, counted progress, a ready APK file,
 * or a failure.
 */
package app.download

import java.io.File

sealed class DownloadState {
    object Idle : DownloadState()
    object Pending : DownloadState()
    data class Downloading(val max: Int, val progress: Int) : DownloadState()
    class ApkReady(val apk: File) : DownloadState()
    data class Error(val e: Throwable) : DownloadState()
}
