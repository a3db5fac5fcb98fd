/*
 * An image view that clips its drawing to a path with rounded corners, either the two top corners
 * or the two bottom corners. The setters convert the radius from dp to px, store the eight corner
 * radii and request a redraw. onDraw rebuilds the clip path from the current size on each pass.
 */
package com.obvinor.lib_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils

class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    /**
     * Holds x/y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left. Null means no clipping.
     */
    private var corners: FloatArray? = null

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        corners?.apply {
            val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
            path.addRoundRect(rect, this, Path.Direction.CW)
        }
        if (corners != null) canvas?.clipPath(path)
        super.onDraw(canvas)
    }

    fun setBottomRoundCorner(radius: Float) {
        // The radius is taken in dp; with 8 on a 2x screen, each of the active radii becomes 16px.
        val radiusDp = ConvertUtils.dp2px(radius)
        corners = FloatArray(8).apply {
            this[0] = 0F
            this[1] = 0F
            this[2] = 0F
            this[3] = 0F
            this[4] = radiusDp.toFloat()
            this[5] = radiusDp.toFloat()
            this[6] = radiusDp.toFloat()
            this[7] = radiusDp.toFloat()
        }
        // Forces a redraw so the new clip shape appears without waiting for another change.
        invalidate()
    }

    fun setTopRoundCorner(radius: Float) {
        val radiusDp = ConvertUtils.dp2px(radius)
        corners = FloatArray(8).apply {
            this[0] = radiusDp.toFloat()
            this[1] = radiusDp.toFloat()
            this[2] = radiusDp.toFloat()
            this[3] = radiusDp.toFloat()
            this[4] = 0F
            this[5] = 0F
            this[6] = 0F
            this[7] = 0F
        }
        invalidate()
    }

}
