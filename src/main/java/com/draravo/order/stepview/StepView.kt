package com.draravo.order.stepview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Step bar of the invitation screens: one label per step, the current step and those before it
 * highlighted.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labels = ArrayList<TextView>()

    var currentStep: Int = 0
        private set

    val stepCount: Int
        get() = labels.size

    init {
        orientation = HORIZONTAL
    }

    fun setSteps(steps: List<String>) {
        removeAllViews()
        labels.clear()
        steps.forEachIndexed { i, title ->
            val label = TextView(context).apply {
                text = "${i + 1}. $title"
                gravity = Gravity.CENTER
            }
            labels.add(label)
            addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectStep(currentStep.coerceAtMost((steps.size - 1).coerceAtLeast(0)), true)
    }

    /**
     * Moves the bar to step (0-based). jump is true when the bar lands on a step without passing
     * through the ones before (a loaded inquiry opening at its target step).
     */
    fun selectStep(step: Int, jump: Boolean) {
        if (step < 0 || (labels.isNotEmpty() && step >= labels.size)) return
        currentStep = step
        labels.forEachIndexed { i, label ->
            label.setTextColor(if (i <= step) Color.parseColor("#00599A") else Color.parseColor("#999999"))
        }
    }
}
