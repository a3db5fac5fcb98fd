/*
 * Bundles process, task, user and order identifiers with current forms, history forms and key/data
 * params in one value-compared object.
 */
package com.draravo.order.data

data class OrderTaskCompleteReqEntity(
    val processInstanceId: String?,
    val taskId: String?,
    val accountId: String?,
    val userId: String?,
    val forms: ArrayList<OrderTaskFormsEntity>?,
    val historyForms: ArrayList<OrderTaskFormsEntity>?,
    val ifTransfer: Boolean?,
    val params: ArrayList<OrderTaskCompleteParamsEntity>?,
    val role: Int,
    val orderId: String?,
    val orderEntryId: String?,
    val serviceName: String?,
    val serviceAddType: String?,
    val createName: String?,
    val operatingOrderType: Int?,
    val operationRole: String?
)
