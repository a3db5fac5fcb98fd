package app.chat.media

import com.blankj.utilcode.util.ConvertUtils

/**
 * Text helpers of the chat file lists.
 */
object ChatFileSizeFormatter {
    /** A byte count as text in the fitting unit, e.g. 2048 gives "2.000KB". */
    fun formatFileSize(size: Long): String = ConvertUtils.byte2FitMemorySize(size)

    fun formatFileSize(size: Int?): String = formatFileSize((size ?: 0).toLong())

    fun formatFileSize(size: Double): String = formatFileSize(size.toLong())
}
