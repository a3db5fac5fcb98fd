/*
 * Turns a byte count into a short locale-formatted text with a B, K or M suffix, showing at most
 * two fraction digits.
 */
package app.file.util

import java.text.NumberFormat

object FileSizeFormatter {
    fun formatSize(size: Long): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.maximumFractionDigits = 2
        val result: String = when {
            size.toDouble() > 1024 * 1024 * 1.0 -> {
                numberFormat.format(size.toDouble() / (1024 * 1024)) + "M"
            }
            // Integer division drops the remainder here, so 1536 shows as 1K.
            size > 1024 -> {
                numberFormat.format((size / 1024).toDouble()) + "K"
            }
            else -> {
                numberFormat.format(size) + "B"
            }
        }
        return result
    }
}
