package com.obvinor.chat.widget

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the first visible row pinned at the top of the list: for that row it asks
 * the adapter (a HeaderProvider) for the header view and hands it with its offset to onShowHeader.
 * The offset pushes the header up as the next group's first row reaches it.
 */
class StickyHeaderDecoration(private val onShowHeader: (View, Float) -> Unit) : RecyclerView.ItemDecoration() {

    interface HeaderProvider {
        /** The header view for the row at position, or null when it has none. */
        fun headerView(parent: RecyclerView, position: Int): View?
        fun isHeader(position: Int): Boolean
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val provider = parent.adapter as? HeaderProvider ?: return
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        val header = provider.headerView(parent, position) ?: return
        var offset = 0f
        val next = parent.getChildAt(1)
        if (next != null && provider.isHeader(parent.getChildAdapterPosition(next)) && next.top < header.height) {
            offset = (next.top - header.height).toFloat()
        }
        onShowHeader(header, offset)
    }
}
