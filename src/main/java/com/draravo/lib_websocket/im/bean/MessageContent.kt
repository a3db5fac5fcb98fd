/*
 * Mutable open base class whose string fields all start empty, and subclasses may override each
 * property.
 */
package com.draravo.lib_websocket.im.bean

open class MessageContent {
    //账号平台
    open var platform: String = ""

    //船队
    open var shipName: String = ""

    //房间id
    open var groupId: String = ""

    //房间类型
    open var groupType: String = ""

    open var user: String = ""

    open var quoteId: String = ""

    open var eventType: String = ""
}
