/*
 * Converts UTC timestamps that have milliseconds and a literal Z into text in the device time
 * zone, and returns an empty string when parsing fails.
 */
package app.task

import android.annotation.SuppressLint
import com.blankj.utilcode.util.LogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object UtcTimeConverter {

    /**
     * 将 UTC 时间转换为本地时间
     * @param utcTime UTC 时间字符串
     * @return 本地时间，解析失败时返回空字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun convertUtcToLocal(utcTime: String?): String {
        // The output zone is the device default, taken from a fresh Calendar. New formatters are
        // made on each call, so no SimpleDateFormat instance is shared between calls.
        val cal = Calendar.getInstance()
        val timeZone = cal.timeZone
        // The Z is matched as a literal character, so the input zone comes only from the UTC
        // setting on the next line.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val localTime: String
        try {
            val date = format.parse(utcTime)
            val outputFormat = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
            outputFormat.timeZone = timeZone
            localTime = outputFormat.format(date)
        } catch (e: ParseException) {
            LogUtils.e(e)
            return ""
        }
        return localTime
    }
}
