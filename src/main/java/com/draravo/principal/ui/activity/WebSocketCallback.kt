/*
 * Reacts to socket events. A successful connection is logged and forwarded to ChatManager, while
 * an error is only logged.
 */
package com.draravo.principal.ui.activity

import chat.ChatManager
import com.blankj.utilcode.util.LogUtils
import websocket.SocketEventListener

/**
 * WebSocket 回调
 */
class WebSocketCallback : SocketEventListener {
    override fun onConnected() {
        LogUtils.i("APP_TAG", "WebSocket 成功！")
        ChatManager.getInstance().onSocketConnected()
    }

    override fun onError(code: Int, message: String?) {
        // Only the message is logged; the error code is dropped.
        LogUtils.i("APP_TAG", "WebSocket fail:$message")
    }
}
