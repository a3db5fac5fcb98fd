package app.util

import com.blankj.utilcode.util.FileUtils
import com.obvinor.lib_common.BaseApp
import java.io.File
import java.math.BigDecimal
import java.net.URLConnection

/**
 * File and URL helpers: names, extensions and types of files.
 */
object FileUrlChecker {

    /** The extension after the last '.', without the query; "" when there is none. */
    fun getFileExtension(url: String?): String {
        val path = url?.substringBefore('?') ?: return ""
        val name = path.substringAfterLast('/')
        return if (name.contains('.')) name.substringAfterLast('.').lowercase() else ""
    }

    /** The MIME type the file's name implies, or application/octet-stream. */
    fun getMimeType(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

    private fun cacheDirs(): List<File> =
        listOfNotNull(BaseApp.appContext.cacheDir, BaseApp.appContext.externalCacheDir)

    /** The app's cache size in bytes (internal and external cache dirs). */
    fun getCacheSize(): Long = cacheDirs().sumOf { FileUtils.getLength(it) }

    /** Clears the app's cache dirs; true when everything was deleted. */
    fun isAvailable(): Boolean = cacheDirs().all { FileUtils.deleteAllInDir(it) }

    /** A size given in KB as text with [scale] decimals, in KB/MB/GB/TB, the unit appended when [withUnit]. */
    fun formatSize(size: Long, scale: Int, withUnit: Boolean): CharSequence {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = BigDecimal(size)
        var index = 0
        while (value >= BigDecimal(1024) && index < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            index++
        }
        val text = value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
        return if (withUnit) text + units[index] else text
    }

    /** True when path names a file that exists on this device. */
    fun checkPath(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** True when the file of the url is on this device already (a local path that exists). */
    fun isDownloaded(url: String?): Boolean = checkPath(url)

    /** Runs action with path when the file is on this device; a missing file is skipped. */
    fun checkFile(context: android.content.Context, path: String, action: (String) -> Unit) {
        if (checkPath(path)) action(path)
    }

    /** True when url is a web address (http or https), not a path on this device. */
    fun isRemote(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

    /** The kind of document a file name stands for, from its extension. */
    fun getFileType(fileName: String?): FileType = when (getFileExtension(fileName)) {
        "xls", "xlsx", "csv" -> FileType.FILE_TYPE_XLS
        "doc", "docx" -> FileType.FILE_TYPE_WORD
        "png", "jpg", "jpeg", "gif", "webp", "bmp" -> FileType.FILE_TYPE_IMAGE
        "pdf" -> FileType.FILE_TYPE_PDF
        "ppt", "pptx" -> FileType.FILE_TYPE_PPT
        "zip", "rar", "7z" -> FileType.FILE_TYPE_ZIP
        else -> FileType.FILE_TYPE_OTHER
    }

    /** A byte count as text in the fitting unit (B, KB, MB ...); null counts as 0. [showUnit] keeps the unit. */
    fun formatFileSize(size: Long?, showUnit: Boolean = true): String {
        val text = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size ?: 0L)
        return if (showUnit) text else text.trimEnd { it.isLetter() }
    }

    /** True for documents the in-app preview shows (office files, pdf, text and images). */
    fun canPreviewInApp(url: String?): Boolean = getFileExtension(url) in
            setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "png", "jpg", "jpeg", "gif", "webp", "bmp")

    /** The last path segment of url, without its query; "" for null. */
    fun getFileNameFromUrl(url: String?): String = url?.substringBefore('?')?.substringAfterLast('/') ?: ""
}
