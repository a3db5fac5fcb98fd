package com.draravo.order.data

/**
 * CTM添加任务
 * */
data class OrderCtmAddTaskDataEntity(
    val currency: String,
    val amount: String,
    val remark: String,

    )
