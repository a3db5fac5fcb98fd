/*
 * Bundles a heading with two reassignable lists of TaskTableColumnsVo cell groups.
 */
package com.draravo.task.data

data class TaskTableVo(
    var table: List<TaskTableColumnsVo>,
    var travelInfo: List<TaskTableColumnsVo>,
    val head: String
)
