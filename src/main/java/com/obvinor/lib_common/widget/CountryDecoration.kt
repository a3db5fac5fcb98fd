/*
 * Draws grouped, sticky section headers for a RecyclerView bound to a CountryAdapter.
 * getItemOffsets reserves a band above each item that starts a group. onDraw paints the header
 * band and title into that space, plus a thin line above the other items. onDrawOver then paints a
 * header pinned to the top padding for the group of the first visible item, and pushes it upward
 * as the next group's header arrives. Every method does nothing unless the adapter is a
 * CountryAdapter.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.lib_common.dialog.adapter.CountryAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R

class CountryDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Height in px of each header band, used both to reserve space and to size the painted band.
     */
    private val dividerHeight = ConvertUtils.dp2px(20f)
    private val dividerPaint = Paint()
    private val textPaint = Paint()
    private val textPadding = ConvertUtils.sp2px(8f).toFloat()
    private val textBounds = Rect()

    init {
        dividerPaint.color = context.resources.getColor(R.color.color_F4F6FC)
        textPaint.textSize = ConvertUtils.sp2px(14f).toFloat()
        textPaint.color = context.resources.getColor(R.color.color_B2000000)
    }


    /**
     * Only the first item of a group gets a top offset of dividerHeight; every other item gets
     * zero, so groups are separated by exactly one band.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.adapter is CountryAdapter) {
            val adapter = parent.adapter as CountryAdapter
            val position = parent.getChildLayoutPosition(view)
            if (adapter.isFirstInGroup(position)) {
                outRect.set(0, dividerHeight, 0, 0)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (parent.adapter is CountryAdapter) {
            val adapter = parent.adapter as CountryAdapter
            val childCount = parent.childCount
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            var top: Int
            var child: View
            for (i in 0 until childCount) {
                child = parent.getChildAt(i)
                val position = parent.getChildLayoutPosition(child) //这个相当于是绑定在对应View的item的position
                // The band is drawn only when it lies fully below the top padding; for example,
                // with paddingTop 0, a band height of 60 and child.top 40, the result is -20 and
                // the inline header is skipped, leaving that area to the sticky header.
                if (adapter.isFirstInGroup(position) && child.top - dividerHeight - parent.paddingTop >= 0) {
                    top = child.top - dividerHeight
                    val bottom = child.top
                    c.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        dividerPaint
                    )
                    val title = adapter.getInitialAt(position)
                    textPaint.getTextBounds(title, 0, title.length, textBounds)
                    c.drawText(
                        title,
                        left.toFloat() + textPadding,
                        (child.top - dividerHeight / 2 + textBounds.height() / 2).toFloat(),
                        textPaint
                    )
                } else if (child.top - dividerHeight - parent.paddingTop >= 0) {
                    top = child.top - 1
                    val bottom = child.top
                    c.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (parent.adapter is CountryAdapter) {
            val adapter = parent.adapter as CountryAdapter
            // The cast requires a LinearLayoutManager; any other layout manager throws here.
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            // If no view holder is bound for the first visible position, for example when the list
            // is empty, no sticky header is drawn.
            val child = parent.findViewHolderForAdapterPosition(position)?.itemView ?: return
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val top: Int
            val bottom: Int

            // 第一个之后是否有头
            if (adapter.isFirstInGroup(position + 1)) {
                top = parent.paddingTop
                // 头部越界
                bottom = top + dividerHeight.coerceAtMost(child.bottom - parent.paddingTop)
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    dividerPaint
                )
                val title = adapter.getInitialAt(position)
                textPaint.getTextBounds(title, 0, title.length, textBounds)
                // The clip keeps the text, whose baseline moves up with bottom, inside the
                // shrinking band; save and restore stop the clip from affecting later drawing.
                val saveCount = c.save()
                c.clipRect(left, top, right, bottom)
                c.drawText(
                    title,
                    left.toFloat() + textPadding,
                    (bottom - dividerHeight / 2 + textBounds.height() / 2).toFloat(),
                    textPaint
                )
                c.restoreToCount(saveCount)
            } else {
                top = parent.paddingTop
                bottom = top + dividerHeight
                c.drawRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    dividerPaint
                )
                val title = adapter.getInitialAt(position)
                textPaint.getTextBounds(title, 0, title.length, textBounds)
                c.drawText(
                    title,
                    left.toFloat() + textPadding,
                    (top + dividerHeight / 2 + textBounds.height() / 2).toFloat(),
                    textPaint
                )
            }
        }
    }

}
