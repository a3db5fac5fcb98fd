/*
 * A NestedScrollView whose onInterceptTouchEvent always returns true, so it takes every touch
 * event and its child views never receive them.
 */
package com.draravo.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class OrderCustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }


}
