/*
 * Describes a file message; each instance sets the inherited event type to "6" on creation.
 */
package com.draravo.lib_websocket.im.bean

class FileMessageContent : MessageContent() {
    init {
        eventType = "6"
    }
    var type: String = "file"
    var url: String = ""
    var fileSize: Int = 0
    var fileName: String = ""
    var fileType: String = ""
}
