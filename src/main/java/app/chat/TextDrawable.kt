/*
 * Draws a text label on a rounded, filled rectangle sized to fit that text. The constructor
 * measures the text into the drawable's own bounds before it sets the corner radius and fill
 * colour. Then draw paints the GradientDrawable background first and the text centred over it.
 */
package app.chat

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import com.blankj.utilcode.util.ConvertUtils

/**
 * 单个文字 Drawable
 *
 * - 自动测量文字宽度
 * - 支持圆角背景
 * - 支持自定义颜色、字号、颜色
 */
class TextDrawable(
    private val text: CharSequence,
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 42f
        this.color = Color.WHITE
        /**
         * With centre alignment, the x given to drawText is the text's midpoint, so draw can pass
         * bounds.centerX() directly.
         */
        textAlign = Paint.Align.CENTER
    },
    color: Int
) : GradientDrawable() {

    init {
        measureBounds()
        // 设置圆角半径（dp）
        cornerRadius = ConvertUtils.dp2px(4f).toFloat()
        // 设置背景颜色
        setColor(color)
    }

    /**
     * 测量文字宽高
     */
    private fun measureBounds() {
        textPaint.getTextBounds(text.toString(), 0, text.length, bounds)

        // 安全 padding（dp）
        val padY = ConvertUtils.dp2px(3f)
        // Growing the box by the padding and then shifting it by the same amount keeps the left
        // and top edges and adds two paddings to the width and height. For example, a glyph box of
        // (0,-30,50,8) with padding 9 becomes (0,-30,68,26).
        val padX = ConvertUtils.dp2px(3f)

        // 扩展 bounds
        bounds.inset(-padX, -padY)

        // ✅ 向右下偏移
        bounds.offset(padX, padY)
    }



    /**
     * 计算文字基线偏移（确保垂直居中）
     */
    private fun getBaselineOffset(metrics: Paint.FontMetrics): Float {
        // Equals -(ascent+descent)/2. With ascent -40 and descent 10 this gives 15, which puts the
        // midpoint of the glyph box on centerY.
        return (metrics.descent - metrics.ascent) / 2 - metrics.descent
    }

    /**
     * 绘制圆角背景和文字（水平+垂直居中）
     */
    override fun draw(canvas: Canvas) {
        // 先绘制圆角矩形（调用GradientDrawable自身绘制）
        super.draw(canvas)

        val length = text.length
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        val metrics = textPaint.fontMetrics

        // 直接在当前Drawable的Canvas上绘制文字
        canvas.drawText(
            text,
            0,
            length,
            centerX,
            centerY + getBaselineOffset(metrics),
            textPaint
        )
    }

}
