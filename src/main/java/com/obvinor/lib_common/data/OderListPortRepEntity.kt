package com.obvinor.lib_common.data

/**
 * A port of an order's segment (its own port, the previous and the next one). All fields are
 * nullable.
 */
data class OderListPortRepEntity(
    val id: String?,
    val code: String?,
    val name: String?,
)
