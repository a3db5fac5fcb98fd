package app.source

import app.download.DownloadState
import y9.d_2

/**
 * Subclasses open with connect and release with disconnect. request returns a d_2 typed by
 * DownloadState.
 */
abstract class AbstractDataSource {
    abstract fun connect()
    abstract fun disconnect()
    abstract fun request(url: String, path: String): d_2<DownloadState>
}
