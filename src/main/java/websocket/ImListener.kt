/*
 * Receives IM events; only onMessageReceived must be implemented, and the other three callbacks do
 * nothing by default.
 */
package websocket

import com.draravo.lib_websocket.im.bean.IMSMsg
import com.draravo.lib_websocket.im.bean.Message

interface ImListener {
    fun onTokenExpiration() {}
    fun onTextMessage(msg: String) {}
    fun onImsMessage(msg: IMSMsg?) {}
    fun onMessageReceived(code: Long, message: Message)
}
