/*
 * Runs onThrottledClick only when more than intervalMillis have passed since the last accepted
 * click; rejected clicks leave the timestamp unchanged.
 */
package app.click

import android.view.View

abstract class ThrottledClickListener(private val intervalMillis: Long = 1000) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            onThrottledClick()
            lastClickTime = currentTime
        }
    }

    abstract fun onThrottledClick()
}
