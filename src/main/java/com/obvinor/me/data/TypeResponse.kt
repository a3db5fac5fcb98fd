/*
 * Holds one typed entry: id, type, value, description and two names, all nullable.
 */
package com.obvinor.me.data

data class TypeResponse(
    val desc: String?,
    val id: Int?,
    val nameCn: String?,
    val nameEn: String?,
    val type: String?,
    val value: String?
)
