/*
 * Voice message payload built on MessageContent; numeric fields start at 0, text fields start
 * empty, and type is fixed.
 */
package com.draravo.lib_websocket.im.bean

class VoiceMessageContent : MessageContent() {

    /**
     * 音频时长
     */
    var duration = 0

    /**
     * 文件大小
     */
    var fileSize = 0

    /**
     * 音频地址
     */
    var url = ""

    /**
     * 消息类型
     */
    val type = "voice"

    /**
     * 文件类型
     */
    var fileType = ""

    /**
     * 文件名称
     */
    var fileName = ""

    /**
     * Sets the inherited eventType at construction, so every instance carries "7".
     */
    init {
        eventType = "7"
    }
}
