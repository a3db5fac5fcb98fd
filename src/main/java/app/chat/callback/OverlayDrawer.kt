package app.chat.callback

import android.graphics.Canvas
import android.graphics.RectF

/**
 * 覆盖层绘制接口
 */
interface OverlayDrawer {

    /**
     * 绘制覆盖层
     * @param canvas 画布，用于绘制内容
     * @param rectF 覆盖层的矩形边界
     */
    fun drawOverlay(canvas: Canvas, rectF: RectF)
}
