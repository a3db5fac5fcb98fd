/*
 * Shows a user avatar as a remote image, a drawable resource, or up to two characters on a colored
 * rounded background, falling back to a default head image. The content is inflated once at a
 * fixed size and, after each measure, scaled from its top-left corner to match the view's width.
 * Each setter clears the other two sources before calling updatePhoto, which picks what to show
 * from photoUrl, photoResId and photoText. Clicks on the content are forwarded to clickListener.
 */
package com.obvinor.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.common.loadUrlWithPlaceholder
import app.util.InputValidator
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.BaseUserPhotoBinding
import java.util.Locale

@SuppressLint("CustomViewStyleable")
class UserPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    var binding: BaseUserPhotoBinding? = null
    /**
     * Corner radius in pixels, read from the photo_radius style attribute. It is applied to the
     * image border and to the text background.
     */
    var radius: Int = 0
    var photoUrl: String? = null
    var photoResId: Int? = null
    var photoText: String? = null

    /**
     * Invoked on each click of the inflated root. When it is null, clicks do nothing.
     */
    var clickListener: (() -> Unit)? = null

    private fun onPhotoClick(photoView: UserPhotoView, v: View?) {
       photoView.clickListener?.invoke()
    }

    /**
     * The listener reads clickListener at click time, so assigning it after init still takes
     * effect.
     */
    fun bindClickListener() {
        binding?.apply {
            root.setOnClickListener {
                onPhotoClick(this@UserPhotoView, it)
            }
        }
    }

    fun updatePhoto() {
        binding?.apply {
            // Text is used only when both url and resource are absent. Empty text then falls back
            // to the default head image.
            when (TextUtils.isEmpty(photoUrl) && photoResId == null) {
                true -> {
                    if (TextUtils.isEmpty(photoText).not()) {
                        photoTv.visibility = View.VISIBLE
                        photoIv.visibility = View.GONE
                        var text = photoText
                        if (text != null) {
                            // When isChinese reports true, the last two characters are kept;
                            // otherwise the first two are kept and uppercased. For example,
                            // "alice" becomes "AL", and a single character stays as it is.
                            text = if (InputValidator.isChinese(text) && text.length >= 2) {
                                text.substring(text.length - 2)
                            } else if (text.length >= 2) {
                                text.substring(0, 2).uppercase(Locale.getDefault())
                            } else {
                                text
                            }

                            // The size is chosen from the shortened text: 20sp when it counts as
                            // Chinese, 26sp otherwise, both measured in the unscaled content.
                            when (InputValidator.isChinese(text)) {
                                true -> photoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                                else -> photoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
                            }

                            photoTv.text = text
                        }
                        // The rounded background uses the same radius as the image border, so both
                        // display modes share their shape.
                        photoCl.background = createCircleBackground(ColorUtils.getColor(defaultColor), radius.toFloat())
                    } else {
                        photoCl.setBackgroundColor(Color.TRANSPARENT)
                        photoIv.setBorderRadius(radius)
                        photoIv.setImageResource(R.drawable.common_head_defalt)
                        photoIv.visibility = View.VISIBLE
                        photoTv.visibility = View.GONE
                    }
                }
               else -> {
                    photoCl.setBackgroundColor(Color.TRANSPARENT)
                   photoIv.setBorderRadius(radius)
                    // When both fields are set directly, the resource is applied after the url
                    // load has been started.
                    photoUrl?.also {
                        photoIv.loadUrlWithPlaceholder(context, it, R.drawable.common_head_defalt)
                    }
                    photoResId?.also {
                        photoIv.setImageResource(it)
                    }
                    photoIv.visibility = View.VISIBLE
                    photoTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call adds another root view and replaces binding; init calls it exactly once.
     */
    fun initBinding() {
        binding = BaseUserPhotoBinding.inflate(LayoutInflater.from(context))
        // Content is laid out at a fixed ConvertUtils.dp2px(60f) square and scaled to the view's width
        // in updateScale.
        val layoutParams = ViewGroup.LayoutParams(ConvertUtils.dp2px(60f), ConvertUtils.dp2px(60f))
        binding?.apply {
            addView(root, layoutParams)
        }
        updatePhoto()
    }

    fun updateScale() {
        binding?.apply {
            val layoutParams = this@UserPhotoView.layoutParams
            // Falls back to measuredWidth when there are no layout params or the width is not a
            // positive size.
            var width = layoutParams?.width ?: this@UserPhotoView.measuredWidth
            // For example, MATCH_PARENT (-1) and WRAP_CONTENT (-2) land here and use the measured
            // size instead.
            if (width <= 0) {
                width = this@UserPhotoView.measuredWidth
            }
            // A width twice ConvertUtils.dp2px(60f) gives scale 2; scale 0, before measuring, becomes
            // 1.
            val scale: Float = width / ConvertUtils.dp2px(60f).toFloat()
            val scaleValue = when (scale == 0f) {
                true -> 1f
                else -> scale
            }
            // A top-left pivot keeps the scaled content anchored to the view's origin rather than
            // its centre.
            root.setPivotX(0f)
            root.setPivotY(0f)
            root.scaleX = scaleValue
            root.scaleY = scaleValue
        }
    }

    /**
     * Builds a rectangle whose eight corner radii all equal cornersValue; null leaves the corners
     * square. Any exception yields a blank GradientDrawable.
     */
    fun createCircleBackground(@ColorInt color: Int, cornersValue: Float?): GradientDrawable {
        return try {
            val drawable = GradientDrawable()
                    .apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(color)//背景颜色
                        if (cornersValue != null) {
                            cornerRadii = floatArrayOf(
                                    cornersValue, cornersValue,
                                    cornersValue, cornersValue,
                                    cornersValue, cornersValue,
                                    cornersValue, cornersValue)
                        }
                    }
            drawable
        }catch (e: Exception) { GradientDrawable() }
    }

    /**
     * Rescaling after every measure lets the content follow size changes, and updateScale reads
     * the measuredWidth that super has just set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateScale()
    }

    /**
     * userId is not read by any of the three setters. Clearing the other sources makes updatePhoto
     * see exactly one of them.
     */
    fun setPhotoUrl(userId: String, photoUrl: String?){
        this.photoResId = null
        this.photoUrl = photoUrl
        this.photoText = null
        updatePhoto()
    }

    fun setPhotoResource(userId: String, resId: Int?){
        photoUrl = null
        photoResId = resId
        photoText = null
        updatePhoto()
    }

    fun setPhotoText(userId: String, text: String?){
        photoUrl = null
        photoResId = null
        photoText = text
        updatePhoto()
    }

    companion object {
        /**
         * This is a color resource id, not a color int; updatePhoto resolves it with
         * ColorUtils.getColor.
         */
        @Deprecated("")
        @JvmField
        val defaultColor: Int = R.color.color_4990E2
    }

    init {
        // Any failure while reading attributes is swallowed, leaving radius at 0.
        try {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.photo_radius)
            radius = typedArray.getDimension(R.styleable.photo_radius_radius, 0f).toInt()
            ConvertUtils.px2sp(typedArray.getDimension(R.styleable.photo_radius_textSize, 0f))
            typedArray.recycle()
        } catch (e: Exception) {
        }
        // The binding must exist before the click listener is attached, since bindClickListener
        // does nothing while binding is null.
        initBinding()
        bindClickListener()
    }
}
