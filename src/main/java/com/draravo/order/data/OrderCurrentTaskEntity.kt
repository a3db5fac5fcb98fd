/*
 * Holds the state of one current task on an order: its ids, status text in three languages, form
 * keys, and nested lists of progress forms, history forms and parameters. Every field is nullable,
 * so a reader must check for null before using any of them.
 */
package com.draravo.order.data

/**
 * Only currentFormKey is a var, so it can be reassigned after construction; since data-class
 * equality includes it, doing so changes equals and hashCode. taskKey is typed Any?, so it has no
 * fixed type.
 */
data class OrderCurrentTaskEntity(
    val taskId: String?, // 任务id
    val taskName: String?, // 任务名字
    val taskKey: Any?, // 任务key
    val definitionKey: String?,
    val serviceItemId: String?,
    val serviceItemName: String?,
    val orderEntryStatus: Int?,
    val statusMsg: String?,
    val statusEnglishMsg: String?,
    val statusJapaneseMsg: String?,
    val taskOwner: String?, //负责人 或者待办角色
    val processInstanceId: String?,
    var currentFormKey: String?,
    val progressStatus: String?,
    val ifStart: String?,
    val ifAssign: String?, // 是否分配
    val needFormKeyList: ArrayList<String>?, // 任务表单
    val historyKeyList: ArrayList<String>?,
    val progressFormList: ArrayList<OrderProgressFormListEntity>?,
    val historyListFormList: ArrayList<OrderHistoryListFormListEntity>?,
    val paramsList: ArrayList<OrderParamsListEntity>?,
    val segmentInfoVO: SegmentInfoVo?
)
