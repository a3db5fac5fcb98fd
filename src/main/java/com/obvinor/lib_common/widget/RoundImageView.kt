/*
 * Draws the view's drawable as a rounded rectangle filled with a bitmap. onDraw turns the drawable
 * into a bitmap and wraps it in a clamped BitmapShader. It then scales the shader so the bitmap
 * covers the whole view and paints a round rect. The corner radius comes from the radius attribute
 * or from setBorderRadius.
 */
package com.obvinor.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import com.draravo.lib_common.R
import kotlin.math.max

@SuppressLint("AppCompatCustomView")
class RoundImageView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : ImageView(context, attrs, defStyleAttr) {
    private val paint=Paint().apply { isAntiAlias=true }
    //图片的缩放矩阵
    private val matrix = Matrix()
    private var shader: BitmapShader ? = null
    /**
     * Corner radius in pixels, read as a dimension and truncated to Int; 0 gives square corners.
     */
    private var borderRadius=0
    constructor(context: Context?):this(context,null)
    /**
     * The radius attribute is read here, after delegating to the three-argument constructor; the
     * one-argument constructor also reaches this path.
     */
    constructor(context: Context?,attrs: AttributeSet?):this(context,attrs,0){
        val typeArr = context?.obtainStyledAttributes(attrs, R.styleable.photo_radius)
        borderRadius = typeArr?.getDimension(R.styleable.photo_radius_radius, 0f)?.toInt() ?: 0
        typeArr?.recycle()
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        //没有固有宽高时使用控件的宽高，将drawable绘制到新建的bitmap上
        val width: Int =  if (drawable.intrinsicWidth <= 0) this.width else drawable.intrinsicWidth
        val height: Int = if (drawable.intrinsicHeight <= 0) this.height else drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }
        val drawable=drawable
        val bitmap = drawableToBitmap(drawable)
        shader= BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        var scale = 1.0f
        //防止图片失真，选择缩放比大的进行缩放
        //如果图片小于view，进行放大，如果图片大于view，进行缩小
        if (bitmap.width != width || bitmap.height != height) {
            val scaleW = width * 1.0f / bitmap.width
            val scaleH = height * 1.0f / bitmap.height
            scale = max(scaleW, scaleH)
        }
        //shader的变换矩阵，我们这里主要用于放大或者缩小
        matrix.setScale(scale, scale)
        shader?.setLocalMatrix(matrix)
        paint.shader = shader
        //画出圆角矩形
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, borderRadius.toFloat(), borderRadius.toFloat(), paint)
    }

    fun setBorderRadius(radius: Int) {
        // The new radius is used from the next onDraw pass.
        borderRadius = radius
    }

}
