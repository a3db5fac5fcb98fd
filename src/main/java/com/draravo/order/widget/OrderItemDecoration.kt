package com.draravo.order.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Gap of spaceDp (dp) under each item of a vertical list; the last item gets it only when
 * includeLast, and the first item gets topDp above it when includeTop.
 */
class OrderItemDecoration(
    private val spaceDp: Float,
    private val includeLast: Boolean = false,
    private val topDp: Float = 0f,
    private val includeTop: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val bottom = if (position in 0 until last || (includeLast && position == last)) ConvertUtils.dp2px(spaceDp) else 0
        val top = if (includeTop && position == 0) ConvertUtils.dp2px(topDp) else 0
        outRect.set(0, top, 0, bottom)
    }
}
