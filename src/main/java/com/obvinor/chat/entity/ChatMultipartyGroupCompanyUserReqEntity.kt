/*
 * Immutable value of a segment id, a group-user filter flag and a nullable group id.
 */
package com.obvinor.chat.entity

data class ChatMultipartyGroupCompanyUserReqEntity(
    val segmentId: String,
    val filterGroupUser: Boolean,
    val groupId: Long?
)
