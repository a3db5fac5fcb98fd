/*
 * Callback for a connection's state, with an optional message, and for changes in whether it is
 * active.
 */
package websocket

interface ConnectionStateListener {
    fun onStateChanged(active: Boolean, message: String?)
    fun onActiveChanged(active: Boolean)
}
