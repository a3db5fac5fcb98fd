/*
 * Renders a horizontal row of numbered steps, one inflated item of equal weight per StepItem, with
 * progress highlighted up to a current index. setSteps and setStepItems replace the items and
 * rebuild everything. setCurrent rebuilds from items only when no bindings exist; otherwise it
 * just restyles. stepBindings mirrors the child views in order, and updateStepStyles combines it
 * with current to color the lines, numbers and labels.
 */
package com.obvinor.lib_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obvinor.lib_common.data.StepItem
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.draravo.lib_common.databinding.CommonStepItemBinding

@SuppressLint("CustomViewStyleable")
class StepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is a zero-based index of the active step. A value past the last index marks every step
     * as done, and a negative value leaves every step pending.
     */
    private var current: Int = 0

    var items: List<StepItem>? = null

    val stepBindings = ArrayList<CommonStepItemBinding>()

    /**
     * When bindings already exist, only the styles are refreshed and nothing is reinflated, so a
     * changed items list is not picked up here.
     */
    fun setCurrent(current: Int) {
        this.current = current
        when {
            stepBindings.size == 0 -> {
                rebuildSteps()
            }
            else -> updateStepStyles()
        }
    }


    /**
     * Shows the tips of the clicked step as a short toast. Nothing happens when items or tips is
     * null.
     */
    private fun onStepClick(stepView: StepView, i:Int, v: View) {
        stepView.items?.get(i)?.also {
            it.tips?.also { ToastUtils.showShort(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun rebuildSteps() {
        // Clearing both the child views and stepBindings keeps them aligned index for index. A
        // null items list leaves the row empty.
        removeAllViews()
        stepBindings.clear()
        items?.apply {
            for ((i, item) in this.withIndex()) {
                val p = i + 1
                val binding = CommonStepItemBinding.inflate(LayoutInflater.from(context))
                binding.stepTv.text = p.toString()
                binding.stepMsgTv.text = item.label
                // Zero width with weight 1 splits the row evenly among the steps.
                val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1f
                // Only steps with a resId get a visible, clickable icon, and the listener captures
                // the index i of that step.
                item.resId?.also { icon ->
                    binding.labelIv.visibility = View.VISIBLE
                    binding.labelIv.setImageResource(icon)
                    binding.labelIv.setOnClickListener { onStepClick(this@StepView, i, it) }
                }
                addView(binding.root, layoutParams)
                stepBindings.add(binding)
            }
        }
        updateStepStyles()
    }

    fun updateStepStyles() {
        // Example with 3 steps and current 1: step 0 is done (check icon, blue right line), step 1
        // is active (filled blue number, blue left line, grey right line), and step 2 is pending
        // (all grey).
        for ((i, item) in stepBindings.withIndex()) {
            // The first step hides its left line and the last step its right line. With a single
            // step only the left line is hidden, because when takes the first matching branch.
            when (i) {
                0 -> {
                    stepBindings[i].lineLeftV.visibility = View.GONE
                }
                stepBindings.size - 1 -> {
                    stepBindings[i].lineRightV.visibility = View.GONE
                }
            }
            when {
                current > i -> stepBindings[i].lineRightV.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.color_00599A
                    )
                )
                else -> stepBindings[i].lineRightV.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.color_BBBBBB
                    )
                )
            }
            when {
                current >= i -> stepBindings[i].lineLeftV.setBackgroundColor(ColorUtils.getColor(R.color.color_00599A))
                else -> stepBindings[i].lineLeftV.setBackgroundColor(ColorUtils.getColor(R.color.color_BBBBBB))
            }
            // Both indicators are reset before the state branch, so a step that goes back from
            // done shows its number again.
            stepBindings[i].stepTv.visibility = View.VISIBLE
            stepBindings[i].stepIv.visibility = View.INVISIBLE
            when {
                current == i -> {
                    stepBindings[i].stepMsgTv.setTextColor(ColorUtils.getColor(R.color.color_00599A))
                    stepBindings[i].stepTv.background = ResourceUtils.getDrawable(R.drawable.common_shape_00599a_radio_12)
                    stepBindings[i].stepTv.setTextColor(ColorUtils.getColor(R.color.white))
                }
                // Completed steps swap the number for stepIv and keep whatever number background
                // they had before.
                current > i -> {
                    stepBindings[i].stepMsgTv.setTextColor(ColorUtils.getColor(R.color.color_3E3E3E))
                    stepBindings[i].stepTv.visibility = View.INVISIBLE
                    stepBindings[i].stepIv.visibility = View.VISIBLE
                }
                else -> {
                    stepBindings[i].stepTv.background = ResourceUtils.getDrawable(R.drawable.common_stroke_bbbbbb_radio_12)
                    stepBindings[i].stepTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                    stepBindings[i].stepMsgTv.setTextColor(ColorUtils.getColor(R.color.color_8E8E8E))
                }
            }
        }
    }


    /**
     * Wraps each string in a StepItem through its one-argument constructor, then rebuilds.
     */
    fun setSteps(data: List<String>, current: Int) {
        items = ArrayList()
        for (i in data) {
            (items as ArrayList<StepItem>?)?.add(StepItem(i))
        }
        this.current = current;
        rebuildSteps()
    }

    fun setStepItems(
        data: List<StepItem>,
        current: Int = 0
    ) {
        items = data
        this.current = current
        rebuildSteps()
    }

    /**
     * Steps are laid out side by side.
     */
    init {
        orientation = LinearLayout.HORIZONTAL
    }
}
