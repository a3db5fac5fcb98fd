/*
 * Behaves as a plain RecyclerView, except that each onInterceptTouchEvent result from the parent
 * class is written to the log before being returned unchanged.
 */
package com.draravo.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils

class OrderCustomRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        val status = super.onInterceptTouchEvent(e)
        LogUtils.iTag("faefaefagega    status : status:${status}")
        return status
    }
}
