/*
 * Holds the optional extra attributes that a chat history message can carry, such as file,
 * location, group, event, mention and quote details, as one immutable value.
 */
package com.obvinor.chat.entity

/**
 * Every property has a default, so the class can be built with no arguments. Most are nullable and
 * default to an empty string or zero, while latitude, longitude, duration, orderStatus,
 * isEncrypted and isImage are non-null. isAtAll is typed Any?, so it accepts a value of any type.
 */
data class ChatMessageHistoryExtrasEntity (
    val fileSize: Int? = 0,
    val fileType: String? = "",
    val fileName: String? = "",
    val address: String? = "",
    val poi: String? = "",
    val latitude:Float=0f,
    val longitude:Float=0f,
    val duration: Int =0,
    val platform: String? = "",
    val companyName: String? = "",
    val companyNameEn: String? = "",
    val shipName: String? = "",
    val bizId: String? = "",
    val groupName: String? = "",
    val type: String? = "",
    val url: String? = "",
    val width: Double? = 0.0,
    val height: Double? = 0.0,
    val text: String? = "",
    val groupId: String? = "",
    val orderStatus: Int = 0,
    val user: String? = "",
    val isEncrypted: String = "",
    val isImage: Int = 0,
    val segment: String? = "",
    val eventType: String? = "",
    val groupType: String? = "",
    val eventId: String? = "",
    val createTime: String? = "",
    val userType: String? = "",
    val operator: String? = "",
    val target: String? = "",
    val isAtAll: Any? = 0,
    val at_list: String? = "",
    val msgBody: String? = "",
    val content: String? = "",
    val quoteId: String? = ""
)
