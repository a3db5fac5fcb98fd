/*
 * A collapsible-section toggle that shows an arrow icon and, optionally, an expand/collapse label.
 * A click flips the expanded state, refreshes the label, notifies the listener and plays a
 * half-turn rotation on the arrow. Assigning expanded directly only updates the label; it neither
 * animates nor notifies.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.common.getStringById
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.task.R
import com.draravo.task.databinding.TaskExpandViewBinding

@SuppressLint("CustomViewStyleable")
class TaskExpandSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var binding: TaskExpandViewBinding? = null
    var listener: ((expanded: Boolean) -> Unit)? = null

    /**
     * Starts as true, so the label initially reads the collapse string; the setter keeps the label
     * in step with every assignment.
     */
    var expanded: Boolean = true
        set(value) {
            field = value
            updateExpandText()
        }
    private var showText = true

    init {
        // The show_text attribute defaults to true when absent, so the label is hidden only when
        // the layout sets it to false.
        val array = context.obtainStyledAttributes(attrs, R.styleable.expand)
        showText = array.getBoolean(R.styleable.expand_show_text, true)
        array.recycle()
        initViews()
        // The setter never runs for the initial value, so the label must be filled here once the
        // binding exists.
        updateExpandText()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        this.removeAllViews()
        this.setOnClickListener(this)
        binding = TaskExpandViewBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            expandTv.isVisible = showText
            this@TaskExpandSwitchView.addView(root)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateExpandText() {
        this.binding?.run {
            expandTv.text = if (expanded) getStringById(R.string.task_expand_collapse)
            else {
                getStringById(R.string.task_expand_expand)
            }
        }
    }

    override fun onClick(v: View?) {
        // Goes through the setter, so the label is already updated when the listener below
        // receives the new state.
        expanded = !expanded
        listener?.invoke(expanded)
        updateExpandText()
        binding?.apply {
            // Each click turns the arrow a further 180 degrees: collapsing runs 0 to -180 and
            // expanding runs -180 to -360, which looks like the starting orientation again.
            val fromDegrees = if (expanded) -180f else 0f
            val toDegrees = if (expanded) -360f else -180f
            // With this constructor the pivot values are pixel offsets from the icon's top-left,
            // so the arrow turns about the 8dp,8dp point, the centre of a 16dp icon.
            val rotateAnimation = RotateAnimation(
                fromDegrees,
                toDegrees,
                ConvertUtils.dp2px(8f).toFloat(),
                ConvertUtils.dp2px(8f).toFloat()
            ).apply {
                duration = 200
                // Keeps the final angle after the 200 ms run; without it the arrow would snap back
                // to its unrotated layout position.
                fillAfter = true
            }
            expandIv.startAnimation(rotateAnimation)
        }
    }

    /**
     * Replaces any earlier listener; only one callback is held.
     */
    fun setOnStateChangeListener(f: (expanded: Boolean) -> Unit) {
        this.listener = f
    }

}
