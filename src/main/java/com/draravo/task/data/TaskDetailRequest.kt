package com.draravo.task.data

/**
 * Every field is required and non-null. role is the text "0" or "1", not an Int.
 */
data class TaskDetailRequest(
    val processInstanceId: String,//	String	是	运单id
    val userId: String,//	String	是
    val role:String,//	0=owner，1=其他
)
