package websocket

import com.draravo.lib_websocket.im.bean.Message

/**
 * Both methods are abstract, so implementers must handle a send's success and failure alike.
 */
interface MessageListener {
    fun onSendSucceeded(message: Message)
    fun onSendFailed()
}
