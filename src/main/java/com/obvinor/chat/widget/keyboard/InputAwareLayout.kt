package com.obvinor.chat.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The chat page's root: switches between the soft keyboard and an input panel (the more panel)
 * shown in its place. currentInput is the panel on show, or null while the keyboard or nothing is.
 */
class InputAwareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeyboardAwareLinearLayout(context, attrs) {

    var currentInput: View? = null
        private set

    private val imm: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard and shows the panel instead. */
    fun showInput(editText: EditText, input: View) {
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        currentInput?.takeIf { it != input }?.visibility = GONE
        input.visibility = VISIBLE
        currentInput = input
    }

    /** Hides the panel on show and the keyboard. */
    fun closeInput(editText: EditText) {
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        currentInput?.visibility = GONE
        currentInput = null
    }

    /** Hides the panel on show and opens the keyboard on the edit text. */
    fun requestInputFocus(editText: EditText) {
        currentInput?.visibility = GONE
        currentInput = null
        editText.requestFocus()
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
