/*
 * Contract for each task form step: build and refresh its view, status text, switch config,
 * progress labels and current index.
 */
package app.task.form

import android.content.Context
import android.view.View
import com.draravo.task.data.TaskSwitchConfigVo

/**
 * 任务表单步骤：提供视图、步骤标签、当前步骤下标与开关配置
 */
interface TaskFormStep {
    fun createView(context: Context): View?
    fun refreshView()
    fun getStatusText(completed: Boolean): String
    fun createSwitchConfig(index: Int?): TaskSwitchConfigVo?
    fun getStepLabels(): List<String>
    fun getStepIndex(): Int
}
