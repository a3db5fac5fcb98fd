/*
 * Overlays one floating header on top of an ExpandableRecyclerView child. The header is driven by
 * a StickyHeaderDecoration, which is attached when the list is added and detached when it is
 * removed. The decoration's callback passes a view and a y offset. placeHeader only moves the view
 * if it is already the header; otherwise it removes the previous header and adds the new one at
 * the top.
 */
package com.obvinor.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.obvinor.lib_common.widget.expandlist.ExpandableRecyclerView

open class GroupStickyHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val headerDecoration = StickyHeaderDecoration(this::onShowHeader)
    private var headerView: View? = null
    private fun onShowHeader(headerView: View, offset: Float) {
        headerView.placeHeader(offset)
    }

    private fun View.placeHeader(offset: Float) {
        if (headerView === this) {
            headerView?.y = offset
            return
        }

        headerView?.run { this@GroupStickyHeader.removeView(this) }
        headerView = this
        // Copies the view's own layout params when it has them, and otherwise uses full width and
        // wrap-content height; gravity is always set to TOP.
        addView(this, (layoutParams?.let { FrameLayout.LayoutParams(it) }
            ?: FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)).apply {
            gravity = Gravity.TOP
        })
        headerView?.y = offset
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? ExpandableRecyclerView)?.run {
            addItemDecoration(headerDecoration)
            adapter
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        (child as? ExpandableRecyclerView)?.run {
            removeItemDecoration(headerDecoration)
        }
    }
}
