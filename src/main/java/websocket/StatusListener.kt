package websocket

/**
 * Neither method has a default, so implementers must handle start and stop.
 */
interface StatusListener {
    fun onStart()
    fun onStop()
}
