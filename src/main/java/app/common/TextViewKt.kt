/*
 * Shows a numeric badge, capped at "99+", or hides it for zero or a negative count.
 */
package app.common

import android.view.View
import android.widget.TextView

fun TextView.setBadgeCount(count: Int) {
    if (count > 0) {
        visibility = View.VISIBLE
        // For example, 7 shows "7", 99 shows "99" and 100 or more shows "99+".
        text = if (count < 100) count.toString() else "99+"
    } else {
        // INVISIBLE rather than GONE, so the badge keeps its space in the layout.
        visibility = View.INVISIBLE
    }
}
