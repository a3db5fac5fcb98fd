/*
 * Draws its image clipped to a centred circle. onSizeChanged drops the cached circle path, and the
 * next onDraw builds it again for the new size. Each draw saves the canvas, adds an anti-aliasing
 * draw filter, intersects the clip with the circle, lets AppCompatImageView draw and then restores
 * the canvas.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形显示的ImageView
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var clipPath: Path? = null
    private var strokePaint //画图
            : Paint? = null
    private var drawFilter //画过滤
            : PaintFlagsDrawFilter? = null

    /**
     * Dropping the path makes the next onDraw build a circle that fits the new width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath = null
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        if (clipPath == null) {
            clipPath = Path()
            // Built on the first draw after each size change, then reused. The circle is
            // centred with radius min(w, h)/2, e.g. 200x100 gives radius 50 at (100, 50).
            clipPath!!.addCircle(width / 2f, height / 2f,Math.min(width / 2f, height / 2f),Path.Direction.CCW)
            clipPath!!.close()
        }
        // restoreToCount later takes off the circular clip, so it does not outlast this draw call.
        val saveCount = canvas.save()
        //给画布设置抗锯齿
        canvas.drawFilter = drawFilter
        //裁剪画布，并设置其填充方式
        canvas.clipPath(clipPath!!, Region.Op.INTERSECT)
        //调用父类的画图方法
        super.onDraw(canvas)
        //把图层内容画到画布中，恢复图层
        canvas.restoreToCount(saveCount)
    }

    init {
        //设置画笔一些参数
        strokePaint = Paint().apply {
            color = Color.WHITE
        }
        strokePaint?.style = Paint.Style.STROKE
        strokePaint?.flags = Paint.ANTI_ALIAS_FLAG
        strokePaint?.isAntiAlias = true
        // While the filter is set, drawing adds anti-aliasing and bitmap filtering, which smooths
        // the circle edge and the scaled image.
        drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        //去掉ImageView原有之后背景颜色  透明色
        setBackgroundColor(context.resources.getColor(android.R.color.transparent))
    }
}
