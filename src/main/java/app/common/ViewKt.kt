/*
 * Sets a click listener that wraps the lambda in a ThrottledClickListener, and passes this view to
 * the lambda from onThrottledClick.
 */
package app.common

import android.view.View
import app.click.ThrottledClickListener

fun View.setOnDebouncedClickListener(listener: (View) -> Unit) {
    this.setOnClickListener(
        object : ThrottledClickListener() {
            override fun onThrottledClick() {
                listener.invoke(this@setOnDebouncedClickListener)
            }
        }
    )
}
