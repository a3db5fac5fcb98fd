/*
 * Pairs an on item and an off item under one shared requirement flag.
 */
package com.draravo.task.data

data class TaskTimeConfigVo(
    val on: TaskTimeConfigItemVo,
    val off: TaskTimeConfigItemVo,
    val require: Boolean = false//是否必填
)
