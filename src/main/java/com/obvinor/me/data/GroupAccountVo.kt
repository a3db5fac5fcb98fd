/*
 * Holds a nullable id alongside a headquarter and a subsidiary, each with its name.
 */
package com.obvinor.me.data

data class GroupAccountVo(
    val headquarter: String?,
    val headquarterName: String?,
    val id: String?,
    val subsidiary: String?,
    val subsidiaryName: String?
)
