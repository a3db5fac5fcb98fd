/*
 * Holds a text message's body, a fixed "text" type tag and at-mention fields.
 */
package com.draravo.lib_websocket.im.bean

class TextMessageContent(text: String) : MessageContent() {
    var text = text
    val type = "text"
    var isAtAll = 0
    var atUserList = ""

}
