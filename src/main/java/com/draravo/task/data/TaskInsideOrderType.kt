/*
 * Holds an order type's id, code, flag and name, each of which may be null.
 */
package com.draravo.task.data

data class TaskInsideOrderType(
    val id: String?, val code: String?, val flag: String?, val name: String?
)
