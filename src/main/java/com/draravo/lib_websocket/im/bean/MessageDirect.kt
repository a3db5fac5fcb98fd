/*
 * Marks a message as sent or received; only two values exist.
 */
package com.draravo.lib_websocket.im.bean

enum class MessageDirect  {
    // 发送消息
    SEND,
    // 接受消息
    RECEIVE;
}
