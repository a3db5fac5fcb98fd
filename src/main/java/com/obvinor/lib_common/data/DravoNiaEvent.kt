/*
 * Wraps a single Boolean flag that marks whether something is switched on.
 */
package com.obvinor.lib_common.data

data class DravoNiaEvent(
    val state: Boolean //是否开启标识
)
