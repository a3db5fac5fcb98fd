/*
 * Holds the fields of a custom event message. Unlike the file and image contents, the caller
 * supplies the event type through the constructor.
 */
package com.draravo.lib_websocket.im.bean

import java.util.ArrayList

class CustomMessageContent(eventType: String) : MessageContent() {
    override var eventType : String = eventType
    var type : String = "custom"
    var eventId : String = ""
    var segment : String = ""
    var operator : String = ""// 操作者
    var target : String = ""// 被操作者
    var msgId : String = ""//消息ID
    var channelId : String = ""//房间ID
    /**
     * Stays null until set, while every string field defaults to empty.
     */
    var msgIds : ArrayList<String>? = null// 撤回/删除成员已发消息的id
    var msgBody : String = ""
    var content : String = ""
    var blackUserId : String = ""
}
