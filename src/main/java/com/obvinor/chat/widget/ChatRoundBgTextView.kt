/*
 * Text view that paints rounded rectangles behind a character range before the normal drawing
 * runs, so the text lands on top. The colour and corner radius come from the ShapeBgTextView
 * attributes, with built-in defaults, and are read once in init into bgPaint. draw paints the
 * rectangles only while hasBgColorStatus is true and startIndex is non-negative. drawBackground
 * then draws one rectangle for single-line text, or one per line for wrapped text, each covering
 * the part of the range on that line.
 */
package com.obvinor.chat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvinor.chat.R
import com.blankj.utilcode.util.ConvertUtils

class ChatRoundBgTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):AppCompatTextView (context, attrs){

    private var bgPaint: Paint? = null
    /**
     * Corner radius in pixels. An XML bgRadius is read with getInt, so it is taken as raw pixels
     * and not converted from dp.
     */
    private var radius = 0

    private var bgColor=0
    private var textColor=0
    private var textSize=0
    /**
     * The range is given as character offsets with the end exclusive. Both are set to -1 in init,
     * which keeps draw from painting any background.
     */
    private var startIndex = 0
    private var endIndex = 0

    var hasBgColorStatus = false
    init {
        textSize = ConvertUtils.sp2px(12f)
        radius = ConvertUtils.dp2px(4f)
        textColor = ContextCompat.getColor(context, R.color.white)
        bgColor = ContextCompat.getColor(context, R.color.color_00599A)
        startIndex = -1
        endIndex = -1
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgTextView)
        bgColor = typedArray.getColor(R.styleable.ShapeBgTextView_bgColor, bgColor)
        radius = typedArray.getInt(R.styleable.ShapeBgTextView_bgRadius, radius)
        textColor = typedArray.getColor(R.styleable.ShapeBgTextView_textColor, textColor)
        typedArray.recycle()

        bgPaint = Paint()
        bgPaint!!.isAntiAlias = true
        bgPaint!!.textSize = textSize.toFloat()
        bgPaint!!.style = Paint.Style.FILL
        bgPaint!!.color = bgColor
    }


    private fun drawBackground(canvas: Canvas?) {
        if (lineCount == 1) {
            val line0Bounds = Rect()
            layout.getLineBounds(0, line0Bounds)
            val bounds = Rect()
            paint.getTextBounds(text.toString(), startIndex, endIndex, bounds)
            val x0 = layout.getPrimaryHorizontal(startIndex)
            val x1 = x0 + paint.measureText(text, startIndex, endIndex)
            val rect = RectF()
            // The box is widened by 1dp on each side and shrunk by 1dp at the top and bottom of
            // the line. Example, with 1dp = 3px: x0 of 10, a width of 30 and line bounds of 0..40
            // give a box from 7,3 to 43,37.
            rect.left = x0 - ConvertUtils.dp2px(1f)
            rect.top = line0Bounds.top.toFloat() + ConvertUtils.dp2px(1f)
            rect.right = x1 + ConvertUtils.dp2px(1f)
            rect.bottom = line0Bounds.bottom.toFloat() - ConvertUtils.dp2px(1f)
            bgPaint?.run {
                canvas?.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), this)
            }

        } else {
            for (i in 0 until lineCount) {
                var str = ""
                var index = startIndex
                while (index < endIndex) {
                    if (i == layout.getLineForOffset(index)) {
                        str += text[index]
                    }
                    index++
                }
                // Uses the part of the range that lies within line i. A line with none of the range
                // is skipped.
                val startIndex = maxOf(this.startIndex, layout.getLineStart(i))
                val endIndex = minOf(this.endIndex, layout.getLineEnd(i))
                // Example: a range of 5..20 on a line spanning 12..24 draws 12..20, while a line
                // spanning 0..5 gives 5..5 and is skipped.
                if (startIndex >= endIndex) continue
                val lineBounds = Rect()
                layout.getLineBounds(i, lineBounds)
                val bounds = Rect()
                paint.getTextBounds(text.toString(), startIndex, endIndex, bounds)
                val x0 = layout.getPrimaryHorizontal(startIndex)
                val x1 = x0 + paint.measureText(text, startIndex, endIndex)
                val rect = RectF()
                rect.left = x0 - ConvertUtils.dp2px(1f)
                rect.top = lineBounds.top.toFloat() + ConvertUtils.dp2px(1f)
                rect.right = x1 + ConvertUtils.dp2px(1f)
                rect.bottom = lineBounds.bottom.toFloat() - ConvertUtils.dp2px(1f)
                bgPaint?.run {
                    canvas?.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), this)
                }

            }
        }
    }

    /**
     * The background is drawn first, so super.draw paints the text over it.
     */
    override fun draw(canvas: Canvas) {
        if (hasBgColorStatus && startIndex >= 0) {
            drawBackground(canvas)
        }
        super.draw(canvas)
    }
}
