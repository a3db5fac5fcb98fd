/*
 * Downloads a URL into a per-app storage folder and reports back through one shared
 * DownloadCallback. The saved file either mirrors the URL's host and path as subfolders or uses a
 * given file name. DownloadManager is a process-wide singleton that acts as the callback for the
 * current DownloadTask, forwarding start, progress, completion, error and cancel to the listener
 * stored by the latest download call. A file that already exists is reported complete at once
 * without starting a task. Otherwise the task writes to a name with a ".temp" suffix, which
 * onComplete strips by renaming, and after completion, error or cancel the task is cancelled and
 * its reference cleared.
 */
package app.chat2

import android.os.Environment
import android.text.TextUtils
import com.obvinor.lib_common.BaseApp
import java.io.File

class DownloadManager : DownloadCallback {
    // region 单例模式
    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadManager() }

        fun getInstance(): DownloadManager {
            return instance
        }
    }

    // endregion
    var downloadTask: DownloadTask? = null

    /**
     * Replaced on every download call, so callbacks from the running task reach whichever listener
     * was passed last.
     */
    var listener: DownloadCallback? = null

    override fun onComplete(file: File?) {
        try {
            if (file != null) {
                val absolutePath = file.absolutePath
                // Drops the last five characters, which is the ".temp" suffix added when the
                // download started: ".../b.pdf.temp" becomes ".../b.pdf".
                val newName = absolutePath.substring(0, absolutePath.length - 5)
                val newFile = File(newName)
                file.renameTo(newFile)

                listener?.onComplete(newFile)
            }
        } catch (e: Exception) {
            listener?.onError(e)
        }

        cancelDownload()
        downloadTask = null
    }

    override fun onProgress(downloadedSize: Int, totalSize: Int) {
        listener?.onProgress(downloadedSize, totalSize)
    }

    override fun onError(e: Exception?) {
        cancelDownload()
        listener?.onError(e)
        downloadTask = null
    }

    override fun cancel() {
        listener?.cancel()
        cancelDownload()
        downloadTask = null
    }

    fun pauseDownload() {
        downloadTask?.pause()
    }

    @Synchronized
    fun downloadUrl(url: String, listener: DownloadCallback?) {
        this.listener = listener
        val parentPath = getDownloadDir()

        if (TextUtils.isEmpty(url)) {
            listener?.onError(NullPointerException())
            return
        }

        val strings = url.split("\\?".toRegex()).toTypedArray()
        // 去除http/https
        val urlChars = strings[0].replace("https://", "").replace("http://", "")
        // 拼接文件夹
        val finalChars = urlChars.replace("/", File.separator)

        val file = File(parentPath, finalChars)
        // Rejects paths that resolve outside the download directory, for example through ".."
        // segments in the URL path.
        if (!isInsideDir(parentPath, file)) {
            listener?.onError(IllegalArgumentException("Invalid download path"))
            return
        }
        if (file.exists()) {
            listener?.onComplete(file)
        } else {
            if (file.parentFile != null && !file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }

            val targetDir = (if (file.parentFile != null) file.parentFile.absolutePath else null) ?: parentPath
            downloadTask = DownloadTask(targetDir)
            downloadTask?.download(url, file.name + ".temp", this)
        }
    }

    @Synchronized
    fun downloadFile(url: String, fileName: String, listener: DownloadCallback?) {
        var name = fileName
        this.listener = listener

        val parentPath = getDownloadDir()
        if (TextUtils.isEmpty(url)) {
            listener?.onError(NullPointerException())
            return
        }

        // 去除url参数
        val strings = url.split("\\?".toRegex()).toTypedArray()
        val path = strings[0]

        // An empty name falls back to the same host-and-path layout that downloadUrl uses.
        if (name.isEmpty()) {
            // 拼接文件夹
            name = path.replace("https://", "").replace("http://", "").replace("/", File.separator)
        }
        // 创建文件
        val file = File(parentPath, name)
        if (!isInsideDir(parentPath, file)) {
            listener?.onError(IllegalArgumentException("Invalid download path"))
            return
        }
        if (file.exists()) {
            listener?.onComplete(file)
        } else {
            if (file.parentFile != null && !file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            val targetDir = (if (file.parentFile != null) file.parentFile.absolutePath else null) ?: parentPath

            downloadTask = DownloadTask(targetDir)
            downloadTask!!.download(url, file.name + ".temp", this)
        }
    }

    @Synchronized
    fun getDownloadDir(): String? {
        var parentFile: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            parentFile = BaseApp.appContext.getExternalFilesDir("doc")
        }

        if (parentFile == null) {
            parentFile = BaseApp.appContext.externalCacheDir
        }

        if (parentFile == null) {
            parentFile = BaseApp.appContext.filesDir
        }

        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        return parentFile?.path
    }

    fun cancelDownload() {
        downloadTask?.cancel()
    }

    /**
     * Compares canonical paths so ".." and symbolic links are resolved first. The added trailing
     * separator stops a sibling such as /x/doc2 from matching base /x/doc. Any exception during
     * resolution counts as outside.
     */
    private fun isInsideDir(parentPath: String?, file: File): Boolean {
        return try {
            val base = File(parentPath ?: "").canonicalFile.path
            val target = file.canonicalFile.path
            val basePrefix = if (base.endsWith(File.separator)) base else base + File.separator
            target == base || target.startsWith(basePrefix)
        } catch (e: Exception) {
            false
        }
    }

    override fun start() {
        listener?.start()
    }
}
