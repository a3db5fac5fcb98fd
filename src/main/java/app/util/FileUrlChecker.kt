package app.util

import java.io.File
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
}
