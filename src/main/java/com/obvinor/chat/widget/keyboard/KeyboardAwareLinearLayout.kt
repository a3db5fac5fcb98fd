package com.obvinor.chat.widget.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical LinearLayout that tells its listeners when the soft keyboard opens or closes, judged
 * from how much of the root view the visible window frame leaves uncovered.
 */
open class KeyboardAwareLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface KeyboardShownListener {
        fun onSoftInputShown()
    }

    interface KeyboardHiddenListener {
        fun onKeyboardHidden()
    }

    private val shownListeners = HashSet<KeyboardShownListener>()
    private val hiddenListeners = HashSet<KeyboardHiddenListener>()
    private val rect = Rect()

    var isKeyboardOpen = false
        private set

    init {
        orientation = VERTICAL
    }

    fun addOnKeyboardShownListener(listener: KeyboardShownListener) {
        shownListeners.add(listener)
    }

    fun addOnKeyboardHiddenListener(listener: KeyboardHiddenListener) {
        hiddenListeners.add(listener)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val root = rootView ?: return
        getWindowVisibleDisplayFrame(rect)
        // A keyboard covers more than a quarter of the root's height.
        val open = root.height - rect.bottom > root.height / 4
        if (open == isKeyboardOpen) return
        isKeyboardOpen = open
        if (open) shownListeners.forEach { it.onSoftInputShown() } else hiddenListeners.forEach { it.onKeyboardHidden() }
    }
}
