package websocket

import com.draravo.lib_websocket.im.bean.Message

/**
 * Both methods are abstract, so implementers must handle messages and resets alike.
 */
interface MessageListener {
    fun onMessage(message: Message)
    fun onReset()
}
