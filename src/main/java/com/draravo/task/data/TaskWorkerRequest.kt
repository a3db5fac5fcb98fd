package com.draravo.task.data

/**
 * Every id must be supplied. Only remark may be omitted or passed as null.
 */
data class TaskWorkerRequest(
    val configId: String,// 配置id
    val instanceId: String,// 流程实例id
    val orderId: String,// 订单id
    val remark: String? = "",// 备注
    val workerId: String// 指派人id
)
