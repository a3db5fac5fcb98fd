/*
 * A text view that can draw a straight line over its text. setSlashStatus turns the line on or off
 * and redraws the view. The line's paint defaults to a 1dp anti-aliased grey and can be read or
 * replaced.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import kotlin.math.cos
import kotlin.math.sin

class CommonLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var slashed: Boolean = false
    private var linePaint: Paint? = null

    init {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint?.color = ContextCompat.getColor(context, R.color.color_3E3E3E)
        linePaint?.strokeWidth = ConvertUtils.dp2px(1f).toFloat()
    }

    fun getLinePaint(): Paint? = linePaint

    /**
     * Passing null hides the line even while slashed is true, because onDraw only draws when a
     * paint is present.
     */
    fun setPaint(paint: Paint?) {
        linePaint = paint
    }

    /**
     * The endpoints are symmetric about the view's centre, so the line always crosses it. For
     * width 100 and height 40, cos(-45.0) ≈ 0.525 and sin(-45.0) ≈ -0.851 give a line from about
     * (23.7, 37.0) to (76.3, 3.0). It rises from left to right.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制斜线
        val startX = width / 2 * (1 - cos(-45.0))
        val startY = height / 2 * (1 - sin(-45.0))
        val stopX = width / 2 * (1 + cos(-45.0))
        val stopY = height / 2 * (1 + sin(-45.0))
        linePaint?.let {
            if (slashed){
                canvas?.drawLine(
                    startX.toFloat(),
                    startY.toFloat(),
                    stopX.toFloat(),
                    stopY.toFloat(),
                    it
                )
            }
        }
    }

    fun setSlashStatus(slashStatus: Boolean){
        this.slashed = slashStatus
        invalidate()
    }

}
