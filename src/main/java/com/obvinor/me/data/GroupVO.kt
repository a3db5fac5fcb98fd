/*
 * Holds one group's fields, all nullable; admins is an untyped list.
 */
package com.obvinor.me.data

data class GroupVO(
    val account: String?,
    val admins: List<Any>?,
    val creator: String?,
    val dateCreate: String?,
    val dateUpdate: String?,
    val id: String?,
    val isDefault: Int?,
    val name: String?,
    val owner: String?,
    val parentId: String?,
    val version: Int?
)
