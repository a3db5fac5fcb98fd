/*
 * Reads one directory's immediate children into FileItemEntity records, skipping hidden ones, and
 * classifies each regular file by its extension. listFileItems gives directories a zero size and
 * the DIRECTORY type, and calls getFileType only for other entries.
 */
package app.file.util

import app.file.util.FileType.*
import com.blankj.utilcode.util.LogUtils
import com.lqr.imagepicker.bean.FileItemEntity
import java.io.File

object FileUtils {
    /**
     * Suffix checks ignore case and the first match wins, so "Report.DOCX" is WORD; .rar and .7z
     * count as ZIP, and any other non-empty path, even one without an extension, is FILE.
     */
    fun getFileType(path: String): FileType {
        return if (path.isNotEmpty()) {
            if (path.endsWith(".doc", true) || path.endsWith(".docx", true)) {
                WORD
            } else if (path.endsWith(".pdf", true)) {
                PDF
            } else if (path.endsWith(".ppt", true) || path.endsWith(".pptx", true)) {
                PPT
            } else if (path.endsWith(".zip", true) || path.endsWith(".rar", true) || path.endsWith(
                    ".7z",
                    true
                )
            ) {
                ZIP
            } else if (path.endsWith(".xls", true) || path.endsWith(".xlsx", true)) {
                EXCEL
            } else {
                FILE
            }
        } else {
            UNKNOWN
        }
    }

    fun listFileItems(path: String): ArrayList<FileItemEntity> {
        val fileItems = ArrayList<FileItemEntity>()
        val fileParent = File(path)
        // Missing paths and non-directories give an empty list.
        if (fileParent.exists() && fileParent.isDirectory) {
            val files = fileParent.listFiles()
            // listFiles returns null on an I/O error; then only an empty log message is written
            // and the list stays empty.
            if (files != null) {
                for (f in files) {
                    var fileSize = 0L
                    var fileType = DIRECTORY
                    if (!f.isDirectory) {
                        fileSize = f.length()
                        fileType = getFileType(f.absolutePath)
                    }
                    if (!f.isHidden) {
                        val fileItem = FileItemEntity(
                            f.absolutePath, f.name, fileSize, "", f.lastModified(), f.isDirectory,
                            fileType, ""
                        )
                        fileItems.add(fileItem)
                    }
                }
            } else {
                LogUtils.i("")
            }
        }
        return fileItems
    }
}
