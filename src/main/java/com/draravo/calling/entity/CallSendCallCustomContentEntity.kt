/*
 * Pairs custom content with its key; unlike the query entities, neither may be null.
 */
package com.draravo.calling.entity

data class CallSendCallCustomContentEntity(val content: String,val key:String)
