/*
 * Holds one history entry: task and process ids, form data, timestamps, creator, category, and
 * consigner and consignee result messages in default, English and Japanese variants.
 */
package com.draravo.order.data

data class OrderHistoryListFormListEntity(
    val id:Int?,
    val taskId:String?,
    val formData:String?,
    val processInstanceId:String?,
    val consignerResultMsg:String?,
    val consigneeResultMsg:String?,
    val assignee:Any?,
    val taskEndTime:String?,
    val createTime:String?,
    val createUser:String?,
    val category:String?,
    val consignerResultEnglishMsg:String?,
    val consignerResultJapaneseMsg:String?,
    val consigneeResultEnglishMsg:String?,
    val consigneeResultJapaneseMsg:String?,
)
