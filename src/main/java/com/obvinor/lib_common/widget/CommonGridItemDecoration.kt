/*
 * Adds spacing between the cells of a RecyclerView laid out by a GridLayoutManager, keeping the
 * grid's outer edges flush. getItemOffsets uses isLastColumn and isLastRow, which work out a
 * cell's place from its adapter position and the span count alone. It then gives each cell a right
 * gap unless the cell ends its row, and a bottom gap unless the cell sits in the final row. No
 * decoration is drawn.
 */
package com.obvinor.lib_common.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/**
 * spacing is given in dp and is converted to pixels with dp2px each time offsets are computed.
 */
class CommonGridItemDecoration(private val spacing: Float) : RecyclerView.ItemDecoration() {
    private fun isLastColumn(parent: RecyclerView, position: Int): Boolean {
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager?
            if (layoutManager != null && (position + 1) % layoutManager.spanCount == 0) {
                return true
            }
        }
        return false
    }

    private fun isLastRow(parent: RecyclerView, position: Int): Boolean {
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager?
            if (layoutManager != null) {
                val totalItemCount = layoutManager.itemCount
                // Positions from the start of the row holding the final item count as the last row.
                // With 9 items and spanCount 3, that is positions 6 to 8.
                return position >= (totalItemCount - 1) / layoutManager.spanCount * layoutManager.spanCount
            }
        }
        return false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val position = parent.getChildAdapterPosition(view)
            // There are four cases: the last row and last column gets no gap, the last row gets a
            // right gap only, the last column gets a bottom gap only, and every other cell gets
            // both.
            if (isLastRow(parent, position)) {
                if (isLastColumn(parent, position)) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, ConvertUtils.dp2px(spacing), 0)
                }
            } else {
                if (isLastColumn(parent, position)) {
                    outRect.set(0, 0, 0, ConvertUtils.dp2px(spacing))
                } else {
                    outRect.set(0, 0, ConvertUtils.dp2px(spacing), ConvertUtils.dp2px(spacing))
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
