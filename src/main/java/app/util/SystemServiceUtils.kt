/*
 * Fetches the input method and window system services from a Context. Safe casts make a missing or
 * differently typed service return null instead of throwing.
 */
package app.util

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object SystemServiceUtils {
    fun getInputMethodManager(context: Context): InputMethodManager? {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    fun getWindowManager(context: Context): WindowManager? {
        return context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    }
}
