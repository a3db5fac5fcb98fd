/*
 * Builds a full-width task info view followed by a full-width task remark view when constructed,
 * and exposes both so callers can fill them.
 */
package com.draravo.task.widget.service.history.item

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.draravo.task.widget.service.history.common.TaskInfoView
import com.draravo.task.widget.service.history.common.TaskRemarkView

class TechnicianStatusCommonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These null initializers run before the init block because they are declared above it; if
     * moved below it, they would overwrite the views that initViews just created.
     */
    var taskInfoView: TaskInfoView? = null
    var taskRemarkView: TaskRemarkView? = null

    init {
        initViews()
    }

    fun initViews() {
        //task basic info
        taskInfoView = TaskInfoView(context)
        addView(taskInfoView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        //task remark
        taskRemarkView = TaskRemarkView(context)
        addView(taskRemarkView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
