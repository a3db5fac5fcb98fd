/*
 * Pairs a label with an on/off value and optional time entries.
 */
package com.draravo.task.data

data class TaskSwitchConfigVo(
    val label: String,
    val apiKey: String = "appointed",
    var timeConfig: ArrayList<TaskTimeConfigVo>?,
) {
    /**
     * Starts false; declared in the body, so equals and copy ignore it.
     */
    var value: Boolean = false
}
