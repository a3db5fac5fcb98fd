package app.source

import app.download.DownloadState
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses open with connect and release with disconnect. request returns a Flow typed by
 * DownloadState.
 */
abstract class AbstractDataSource {
    abstract fun connect()
    abstract fun disconnect()
    abstract fun request(url: String, path: String): Flow<DownloadState>
}
