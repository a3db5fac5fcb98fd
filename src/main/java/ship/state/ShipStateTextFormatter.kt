/*
 * Maps a task state code, with optional Chinese and English texts, to a display label, returning
 * "-" when no code matches.
 */
package ship.state

import android.content.Context
import com.draravo.ship.R
import app.chat2.LanguageManager

object ShipStateTextFormatter {

    /**
     * Chooses by the current language; a null choice becomes an empty string rather than falling
     * back to the other text.
     */
    fun chooseText(textCh: String?, textEn: String?): String {
        return if (LanguageManager.getInstance().isChinese()) textCh ?: "" else textEn ?: ""
    }

    fun getStateText(context: Context, taskState: Int?, orderState: Any?, textCh: String?, textEn: String?): String {
        var result = "-"
        when (taskState) {
            999 -> result = context.getString(R.string.ship_state_cancel)
        }
        when (taskState) {
            700 -> result = chooseText(textCh, textEn)
        }
        when (taskState) {
            600 -> result = chooseText(textCh, textEn)
        }
        when (taskState) {
            300 -> result = context.getString(R.string.ship_state_wait_start)
        }
        // Runs after the earlier checks, so with any non-null orderState, code 700 shows the
        // complete string instead of the chosen text.
        orderState?.let {
            when (taskState) {
                700 -> result = context.getString(R.string.ship_state_complete)
                999 -> result = context.getString(R.string.ship_state_cancel)
            }
        }
        when (taskState) {
            910 -> result = context.getString(R.string.ship_state_refuse)
        }
        return result
    }
}
