/*
 * Converts between date strings, epoch millis and UTC ISO-8601 text using TimeUtils and
 * SimpleDateFormat. Empty input mostly maps to the placeholder "--". The pattern getters at the
 * end supply the default input and output formats for the other methods.
 */
package app.util

import android.text.TextUtils
import app.chat2.LanguageManager
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object DateFormatter {
    /**
     * A null argument stands for today's date. The result is false when the start date is not
     * strictly earlier, when the two dates are equal, or when either string fails to parse.
     */
    fun isBeforeDate(startDateTime: String?, endDateTime: String? = null): Boolean {
        var start: String? = startDateTime
        if (start == null) {
            start = formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")
        }
        var end: String? = endDateTime
        if (end == null) {
            end = formatMillis(System.currentTimeMillis(), "yyyy-MM-dd")
        }
        // No locale is passed, so the default locale applies and the parse is lenient. The time
        // part of each input is ignored.
        val format = SimpleDateFormat("yyyy-MM-dd")
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            startDate = format.parse(start)
            endDate = format.parse(end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var isBefore = false
        if (startDate != null && endDate != null) {
            isBefore = startDate.before(endDate)
        }
        return isBefore
    }

    /**
     * Null millis gives "--", and a null pattern gives "yyyy-MM-dd HH:mm:ss". Any exception from
     * formatting is swallowed and also yields "--".
     */
    fun formatMillis(millis: Long?, pattern: String?): String {
        var result = "--"
        try {
            result = millis?.let { TimeUtils.millis2String(millis, pattern ?: "yyyy-MM-dd HH:mm:ss") } ?: "--"
        } catch (e: Exception) {
        }
        return result
    }

    fun formatTimestamp(timestamp: Long): String {
        // The Chinese pattern uses a literal 月 after the numeric month. Other languages get the
        // abbreviated month name in the LanguageManager locale.
        return if (LanguageManager.getInstance().isChinese()) {
            TimeUtils.millis2String(timestamp, "dd/MM月/yyyy")
        } else {
            TimeUtils.millis2String(timestamp, SimpleDateFormat("dd/MMM/yyyy", LanguageManager.getInstance().getLocale()))
        }
    }

    fun formatDateText(datetime: String?): String {
        return if (!TextUtils.isEmpty(datetime)) {
            // The string is parsed with TimeUtils' default pattern before the formatting above is
            // applied.
            formatTimestamp(TimeUtils.string2Millis(datetime))
        } else "--"
    }

    // format 为输出格式，sourceFormat 为输入字符串的解析格式
    fun formatDateFromString(dateText: String?, format: String? = null, sourceFormat: String? = null): String {
        // When no formats are given, the input is read as dateFormat and written as
        // dateTimeFormat.
        return if (TextUtils.isEmpty(dateText)) {
            "--"
        } else TimeUtils.date2String(
            TimeUtils.string2Date(
                dateText,
                sourceFormat ?: this.dateFormat
            ), format ?: dateTimeFormat
        )
    }

    fun toUtcIsoString(dateStr: String?, format: String?): String {
        return if (TextUtils.isEmpty(dateStr)) {
            "--"
        } else try {
            // The input is read in the default time zone and written in UTC with a literal 'Z'. If
            // this throws, the catch retries with a date-only pattern.
            val date = TimeUtils.string2Date(dateStr, format ?: "yyyy-MM-dd HH:mm:ss")
            var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
            TimeUtils.date2String(date, sdf)

        } catch (e: Exception) {
            var date = TimeUtils.string2Date(dateStr, format ?: "yyyy-MM-dd")
            val utcSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            utcSdf.setTimeZone(TimeZone.getTimeZone("UTC"))
            TimeUtils.date2String(date, utcSdf)
        }
    }

    fun fromUtcIsoString(dateStr: String?, format: String?): String {
        return if (TextUtils.isEmpty(dateStr)) {
            "--"
        } else try {
            // The input 'Z' is a literal, so only the zone set here gives the parsed text its UTC
            // meaning.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
            val date = sdf.parse(dateStr)
            TimeUtils.millis2String(date.time, format ?: dateTimeFormat)

        } catch (e: Exception) {
            // On failure, the text is read again with an XXX offset pattern, so input with an
            // explicit offset such as +08:00 is still handled.
            var date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            TimeUtils.date2String(date, format ?: dateTimeFormat)
        }
    }

    /**
     * dateTimeFormat and slashDateTimeFormat return the same pattern.
     */
    val dateTimeFormat: String
        get() = "yyyy/MM/dd HH:mm:ss"

    val dateFormat: String
        get() = "yyyy-MM-dd"

    val slashDateTimeFormat: String
        get() = "yyyy/MM/dd HH:mm:ss"

    val slashDateFormat: String
        get() = "yyyy/MM/dd"
}
