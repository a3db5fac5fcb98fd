/*
 * A text view that caps its measured height at maxHeight. When its text runs past maxLines, it
 * stops its parent from intercepting touches for the rest of the gesture, so drags reach the text
 * and not an enclosing scroller.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class ScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec: Int
        // A positive maxHeight means a pixel cap is set; AT_MOST still lets shorter text measure
        // smaller.
        heightSpec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lineCount > maxLines) {
            // The lock is released on UP or CANCEL so the parent can intercept the next gesture
            // again.
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                parent.requestDisallowInterceptTouchEvent(false)
            } else {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(event)
    }
}
