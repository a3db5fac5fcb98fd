/*
 * Pairs a display label and an apiKey with a text value.
 */
package com.draravo.task.data

data class TaskRemarkConfigVo(
    val label: String,
    val apiKey: String,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var value: String? = null
}
