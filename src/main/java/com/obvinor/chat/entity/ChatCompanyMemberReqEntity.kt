/*
 * Wraps one non-null group id as a String, unlike the Long groupId used in
 * ChatChangeGroupAdminReqEntity.
 */
package com.obvinor.chat.entity

data class ChatCompanyMemberReqEntity(
    val groupId: String
)
