/*
 * Draws alphabet section headers for a RecyclerView backed by MeCountryAdapter. getItemOffsets
 * reserves sectionHeight pixels above each item that starts an initial group. onDraw paints a
 * header band and letter into that gap, and a one-pixel line above every other item. onDrawOver
 * paints a header pinned at the top, which the next group's header pushes upward as it arrives.
 * All three steps do nothing for any other adapter, and onDrawOver requires a LinearLayoutManager.
 */
package com.obvinor.me.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvinor.me.R
import com.obvinor.me.adapter.MeCountryAdapter
import com.blankj.utilcode.util.ConvertUtils

class CountryDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val backgroundPaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    /**
     * Height in pixels of both the reserved gap and the pinned header band.
     */
    private val sectionHeight: Int = ConvertUtils.dp2px(20f)
    /**
     * Converted with sp2px, so the text inset follows the text scale setting rather than plain
     * density.
     */
    private val textPaddingLeft: Float = ConvertUtils.sp2px(8f).toFloat()
    /**
     * Shared by every draw call; it is refilled by getTextBounds before each use, so it holds no
     * state between calls.
     */
    private val textBounds: Rect

    init {
        backgroundPaint.color = context.resources.getColor(R.color.color_F4F6FC)
        textPaint.textSize = ConvertUtils.sp2px(14f).toFloat()
        textPaint.color = context.resources.getColor(R.color.color_B2000000)
        textBounds = Rect()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter !is MeCountryAdapter) {
            return
        }
        val adapter = parent.adapter as MeCountryAdapter
        // Layout position, which is the same index the adapter's initial lookups take.
        val position = parent.getChildLayoutPosition(view)
        if (adapter.isFirstOfInitial(position)) {
            // Indexed assignment calls Rect.set(0, sectionHeight, 0, 0), so only the top edge gets
            // space for the header.
            outRect[0, sectionHeight, 0] = 0
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.adapter !is MeCountryAdapter) {
            return
        }
        val adapter = parent.adapter as MeCountryAdapter
        val childCount = parent.childCount
        val childLeft = parent.paddingLeft
        val childRight = parent.width - parent.paddingRight
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(childView)
            if (adapter.isFirstOfInitial(position)) {
                // Draws only when the whole band lies below the top padding; a header that has
                // partly scrolled off is covered by onDrawOver instead.
                if (childView.top - sectionHeight - parent.paddingTop >= 0) {
                    c.drawRect(
                        childLeft.toFloat(),
                        (childView.top - sectionHeight).toFloat(),
                        childRight.toFloat(),
                        childView.top.toFloat(),
                        backgroundPaint
                    )
                    val text = adapter.getInitialAt(position)
                    textPaint.getTextBounds(text, 0, text.length, textBounds)
                    // The baseline is the band's vertical centre plus half the text height, e.g.
                    // sectionHeight 60 and text height 30 give top - 30 + 15 = top - 15 (integer
                    // division).
                    c.drawText(
                        text,
                        childLeft + textPaddingLeft,
                        (childView.top - sectionHeight / 2 + textBounds.height() / 2).toFloat(),
                        textPaint
                    )
                }
            } else {
                if (childView.top - sectionHeight - parent.paddingTop >= 0) {
                    // A one-pixel line in the section colour just above the item; getItemOffsets
                    // reserved no space for it.
                    c.drawRect(
                        childLeft.toFloat(),
                        (childView.top - 1).toFloat(),
                        childRight.toFloat(),
                        childView.top.toFloat(),
                        backgroundPaint
                    )
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.adapter !is MeCountryAdapter) {
            return
        }
        val adapter: MeCountryAdapter = parent.adapter as MeCountryAdapter
        val layoutManager: LinearLayoutManager = parent.layoutManager as LinearLayoutManager
        // Returns NO_POSITION on an empty list; the null view holder lookup on the next line then
        // ends the draw.
        val position: Int = layoutManager.findFirstVisibleItemPosition()
        val firstChildView: View = parent.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val childLeft: Int = parent.paddingLeft
        val childRight: Int = parent.width - parent.paddingRight
        val childTop: Int = parent.paddingTop
        // The next item starts a new group, so this header must give way as that group's header
        // comes up from below.
        if (adapter.isFirstOfInitial(position + 1)) {
            // The band shrinks to the first child's visible height, e.g. sectionHeight 60 with 40
            // px of the child left gives bottom = childTop + 40, and the text baseline moves up
            // with it.
            val bottom: Int = childTop + sectionHeight.coerceAtMost(firstChildView.bottom - parent.paddingTop)
            c.drawRect(
                childLeft.toFloat(),
                childTop.toFloat(),
                childRight.toFloat(),
                bottom.toFloat(),
                backgroundPaint
            )
            val text: String = adapter.getInitialAt(position)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            c.save()
            // Text pushed above the band would spill into the top padding, so drawing is clipped
            // to the band and restored afterwards.
            c.clipRect(childLeft, childTop, childRight, bottom)
            c.drawText(
                text,
                childLeft + textPaddingLeft,
                (bottom - sectionHeight / 2 + textBounds.height() / 2).toFloat(),
                textPaint
            )
            c.restore()
        } else {
            // Within a group the pinned header is always full height.
            val bottom = childTop + sectionHeight
            c.drawRect(
                childLeft.toFloat(),
                childTop.toFloat(),
                childRight.toFloat(),
                bottom.toFloat(),
                backgroundPaint
            )
            // The first visible item's initial names the group currently pinned at the top.
            val text = adapter.getInitialAt(position)
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            c.drawText(
                text,
                childLeft + textPaddingLeft,
                (childTop + sectionHeight / 2 + textBounds.height() / 2).toFloat(),
                textPaint
            )
        }
    }
}
