package app.chat.media

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Time label of a chat row: the time alone for today, month and day added within the year, the
 * full date otherwise.
 */
class TimeFormatter(private val context: Context, private val timeMillis: Long) {

    fun format(): String {
        val now = Calendar.getInstance()
        val time = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val pattern = when {
            now.get(Calendar.YEAR) != time.get(Calendar.YEAR) -> "yyyy-MM-dd HH:mm"
            now.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR) -> "MM-dd HH:mm"
            else -> "HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(timeMillis)
    }

    fun getMonthAndTime(): String {
        return SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(timeMillis)
    }
}
