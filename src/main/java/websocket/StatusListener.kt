package websocket

/**
 * Neither method has a default, so implementers must handle the network coming and going.
 */
interface StatusListener {
    fun onNetworkUnavailable()
    fun onNetworkAvailable()
}
