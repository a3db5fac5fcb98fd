/*
 * Carries one nullable quote ID; data class supplies equality and copy.
 */
package com.obvinor.chat.entity

data class ChatQuoteInfoReqEntity(
    val quoteId: String?            //报价ID
)
