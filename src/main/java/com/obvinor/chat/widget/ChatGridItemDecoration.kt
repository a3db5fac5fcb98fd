package com.obvinor.chat.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * Even gaps between the cells of the chat image grid: each cell takes its share of the gap on the
 * left and right, and every row but the first gets the gap above it.
 */
class ChatGridItemDecoration(spaceDp: Float = 2f) : RecyclerView.ItemDecoration() {
    private val space = ConvertUtils.dp2px(spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) outRect.top = space
    }
}
