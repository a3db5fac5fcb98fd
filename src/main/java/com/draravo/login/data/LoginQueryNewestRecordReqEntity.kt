/*
 * Pairs two required strings, an event id and a key value.
 */
package com.draravo.login.data

data class LoginQueryNewestRecordReqEntity(
    val eventId: String,     //路由前端传入eventID
    val keyValue: String     //路由前端传入keyValue
)
