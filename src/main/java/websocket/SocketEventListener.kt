/*
 * Socket lifecycle callbacks: only onConnected and onError must be implemented, and the rest do
 * nothing.
 */
package websocket

interface SocketEventListener {
    fun onConnected()
    fun onDisconnected() {}
    fun onClosed(code: Int, reason: String?) {}
    fun onError(code: Int, msg: String?)
    fun onReconnecting() {}
    fun onConnecting() {}
}
