/*
 * A DrawerLayout that, while both drawers are closed, takes over touches whose y falls strictly
 * inside a configurable vertical range. It intercepts those touches so child views do not get
 * them, then declines them in onTouchEvent so the drawer does not act on them either. The
 * intercept flag is recomputed on every intercept call.
 */
package com.obvinor.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DrawerLayout(context, attrs) {

    private var intercepting = false

    /**
     * With both bounds at Int.MAX_VALUE no y can be greater than the start, so nothing is
     * intercepted until setInterceptRange is called.
     */
    var interceptStartY = Int.MAX_VALUE
        private set

    var interceptEndY = Int.MAX_VALUE
        private set

    fun setInterceptRange(start: Int, end: Int) {
        interceptStartY = start
        interceptEndY = end
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        intercepting = false
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            // Both bounds are exclusive; with a range of 100 to 200, y 100 and y 200 pass through
            // normally.
            if (ev.y > interceptStartY && ev.y < interceptEndY) {
                if (!isDrawerOpen(Gravity.START) && !isDrawerOpen(Gravity.END)) {
                    intercepting = true
                }
            }
        }
        if (!intercepting) {
            return super.onInterceptTouchEvent(ev)
        } else {
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch stolen by onInterceptTouchEvent is rejected here, so it is consumed by neither
        // the children nor the drawer.
        if (intercepting) {
            return false
        }
        return super.onTouchEvent(event)
    }
}
