/*
 * Holds a nullable id and name as strings, compared by value.
 */
package com.draravo.task.data

data class RoleVo(val id: String?, val name: String?)
