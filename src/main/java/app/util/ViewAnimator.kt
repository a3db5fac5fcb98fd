/*
 * Animates a view's height by setting layoutParams.height on each frame and requesting layout.
 * expand shrinks a view from its measured height to zero and then sets it to GONE. collapse
 * measures the view's wrap-content height at its parent's width, then grows it from 1 pixel to
 * that height.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * All the view animation can be put in this class
 */
object ViewAnimator {
    fun expand(v: View) {
        // Uses the last measured height, so the view must already have been measured.
        val targetHeight = v.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Speed of 1dp/ms
        animation.duration = ((targetHeight / v.context.resources.displayMetrics.density).toLong())
        // Duration is height in pixels divided by density. For example, 300px at density 2 gives
        // 150 ms, which is raised to the 200 ms floor.
        if (animation.duration < 200) {
            animation.duration = 200
        }
        v.startAnimation(animation)
    }

    fun collapse(v: View) {
        // The cast requires the view's parent to be a View.
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        // Height starts at 1 pixel, and the final frame sets WRAP_CONTENT instead of the fixed
        // measured height.
        v.layoutParams.height = 1

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime > 0) {
                    v.visibility = View.VISIBLE
                }
                v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Speed of 1dp/ms
        animation.duration = ((targetHeight / v.context.resources.displayMetrics.density).toLong())
        if (animation.duration < 200) {
            animation.duration = 200
        }
        v.startAnimation(animation)
    }
}
