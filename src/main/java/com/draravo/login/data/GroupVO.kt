/*
 * Group record in which every field is nullable: ids, owner, creator, timestamps as strings, and
 * default flag and version as integers.
 */
package com.draravo.login.data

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
