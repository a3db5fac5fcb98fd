/*
 * Carries a consignee id and a consigner id, both mutable and defaulting to empty strings.
 */
package com.obvinor.chat.entity

data class ChatRequestMemberListEntity(
    var consigneeId:String = "",
    var consignerId:String = ""
)
