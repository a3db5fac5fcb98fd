/*
 * Request body pairing a group id with a message id for a receipt.
 */
package com.obvinor.chat.entity

data class ChatMessageReceiptReqEntity(val groupId: Long, val msgId: String)
