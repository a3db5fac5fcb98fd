/*
 * Describes a department that nests further DepartmentVo entries in children; every field except
 * employeeNumber may be null.
 */
package com.obvinor.me.data

data class DepartmentVo(
    val employeeNumber: Int,
    val id: String?,
    val name: String?,
    val parentId: String?,
    val parentName: String?,
    val sort: String?,
    val children: ArrayList<DepartmentVo>?
)
