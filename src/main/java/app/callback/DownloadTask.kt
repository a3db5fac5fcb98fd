/*
 * Contract for a download whose status, progress and completion can be polled or followed through
 * registered observers.
 */
package app.callback

interface DownloadTask {
    fun getStatus(): Int
    fun getProgress(): Int
    fun isComplete(): Boolean
    fun isError(): Boolean

    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)

    interface Observer {
        fun onProgress(task: DownloadTask, progress: Int)
        fun onFinished()
        fun onError(code: Int, message: String)
    }
}
