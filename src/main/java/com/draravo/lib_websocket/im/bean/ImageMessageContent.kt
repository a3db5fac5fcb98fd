/*
 * Describes an image message; each instance sets the inherited event type to "5" on creation.
 */
package com.draravo.lib_websocket.im.bean

class ImageMessageContent : MessageContent() {
    init {
        eventType = "5"
    }
    var type: String = "image"
    var url: String = ""
    var fileSize: Long = 0
    var width: Double = 0.0
    var height: Double = 0.0
    var fileName: String = ""
}
