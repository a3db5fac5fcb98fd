/*
 * Draws thin grey dividers between the rows of an ExpandableRecyclerView and reserves room above
 * group rows and first children. getItemOffsets adds a 0.5dp top gap to every group row and to the
 * first child of each group. onDrawOver then walks the attached rows, asks the expandable adapter
 * for each row's group and child position, and draws a full-width line under the rows that
 * qualify. Both methods cast the parent to ExpandableRecyclerView, so this decoration only works
 * on that list type.
 */
package com.obvinor.chat.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.chat.R
import com.obvinor.lib_common.widget.expandlist.ExpandableAdapter
import com.obvinor.lib_common.widget.expandlist.ExpandableRecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils

class ChatGroupMenuItemDecoration : RecyclerView.ItemDecoration(){

    private val dividerPaint = android.graphics.Paint().apply {
        color = ColorUtils.getColor(R.color.color_E5E5E5)
        strokeWidth = ConvertUtils.dp2px(0.5f).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val expandable = parent as ExpandableRecyclerView
        val adapter: ExpandableAdapter<*> = expandable.getExpandableAdapter()
        val viewHolder = parent.getChildViewHolder(view)

        val isSticky = adapter.isGroupViewType(viewHolder.getItemViewType())
        // Kept as a lambda so that the ViewHolder cast and the position lookup run only for
        // non-group rows, because the check on the next line short-circuits.
        val isFirstChild = { adapter.getItemPosition(viewHolder as ExpandableAdapter.ViewHolder).childIndex() == 0 }

        if (isSticky || isFirstChild()) {
            outRect.top = ConvertUtils.dp2px(0.5f)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val expandable = parent as ExpandableRecyclerView
        val adapter : ExpandableAdapter<*> = expandable.getExpandableAdapter()
        val layoutManager = expandable.layoutManager!!

        for (childInParent in parent) {
            val holder = parent.getChildViewHolder(childInParent)
            val itemPosition = adapter.getItemPosition(holder as ExpandableAdapter.ViewHolder)
            val index = itemPosition.groupPosition()
            val childIndex = itemPosition.childPosition()
            // Example: a group with 3 children gives childCount 3, so children 0 and 1 get a
            // divider and child 2, the last one, does not.
            val childCount = adapter.getChildCount(index)
            // Children get a divider unless they are the last one of their group
            var shouldDrawDivider = !adapter.isGroupViewType(holder.getItemViewType()) && childIndex != childCount - 1
            if(!shouldDrawDivider){
                // Collapsed groups other than the last one also get a divider
                shouldDrawDivider = adapter.isGroupViewType(holder.getItemViewType()) && index != adapter.getGroupCount() - 1 && !adapter.isExpanded(index)
            }
            if (shouldDrawDivider) {
                // Adding translationY keeps the line under the row while the row is animated or
                // shifted.
                var y = layoutManager.getDecoratedBottom(childInParent) + childInParent.getTranslationY()
                expandable.drawForChild(c, childInParent) { x -> x.drawLine(0f, y, parent.width.toFloat(), y, dividerPaint)}
            }

        }

    }
}
