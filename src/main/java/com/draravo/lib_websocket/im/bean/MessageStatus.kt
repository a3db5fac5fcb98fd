package com.draravo.lib_websocket.im.bean

/**
 * Reordering these constants changes their ordinal values and compareTo results.
 */
enum class MessageStatus {
    /// 消息创建成功
    CREATED,

    /// 消息发送成功
    SEND_SUCCESS,

    /// 消息发送失败
    SEND_FAIL,

    /// 消息正在发送
    SEND_GOING,

    /// 消息已读
    RECEIVE_SUCCESS,

    /// 消息未读
    RECEIVE_GOING,

    /// 消息未送达
    RECEIVE_FAIL

}
