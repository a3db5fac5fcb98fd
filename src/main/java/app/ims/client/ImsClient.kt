package app.ims.client

import android.content.Context
import app.ims.IMSOptions
import websocket.ImListener
import websocket.SocketEventListener

/**
 * An IM client: set up with options, then connected; messages reach registered receivers.
 */
interface ImsClient {
    fun init(context: Context?, options: IMSOptions?): Boolean
    fun connect()
    fun setListener(listener: SocketEventListener?)
    fun clearListener()
    fun registerReceiver(context: Context, listener: ImListener)
    fun unregisterReceiver(context: Context, listener: ImListener)
    fun release()
}
