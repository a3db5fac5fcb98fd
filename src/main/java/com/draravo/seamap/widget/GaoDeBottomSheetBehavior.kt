package com.draravo.seamap.widget

import android.view.View

/**
 * Bottom panel over the sea map, moved between its states by translating the sheet: 3 expanded,
 * 4 collapsed (only peekHeight showing), 5 hidden, 6 half way. Each change is reported to the
 * callbacks.
 */
class GaoDeBottomSheetBehavior<V : View> private constructor(private val sheet: V) {

    interface Callback {
        fun onSlide(bottomSheet: View, slideOffset: Float)
        fun onStateChanged(bottomSheet: View, newState: Int)
    }

    private val callbacks = ArrayList<Callback>()
    private var peekHeight = 0
    private var state = 4

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    fun setPeekHeight(peekHeight: Int) {
        this.peekHeight = peekHeight
        if (state == 4) settle()
    }

    fun setState(state: Int) {
        this.state = state
        settle()
        callbacks.forEach { it.onStateChanged(sheet, state) }
    }

    private fun settle() {
        sheet.post {
            val height = sheet.height
            val offset = when (state) {
                3 -> 0
                5 -> height
                6 -> height / 2
                else -> (height - peekHeight).coerceAtLeast(0)
            }
            sheet.translationY = offset.toFloat()
            val slide = if (height == 0) 0f else 1f - offset.toFloat() / height
            callbacks.forEach { it.onSlide(sheet, slide) }
        }
    }

    companion object {
        fun <V : View> from(view: V): GaoDeBottomSheetBehavior<V> = GaoDeBottomSheetBehavior(view)
    }
}
