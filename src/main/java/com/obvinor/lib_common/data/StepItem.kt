/*
 * Holds a required label, while resId and tips are optional and default to null.
 */
package com.obvinor.lib_common.data

data class StepItem(
    val label: String,
    val resId: Int? = null,
    val tips : String? = null
)
