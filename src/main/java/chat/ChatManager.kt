package chat

import android.content.Context
import im.netty.NettyImsClient
import threadpool.ImLogger
import websocket.ImListener

/**
 * Hands the IM client's messages to the screens: each registered ImListener gets its own receiver
 * for the client's broadcasts, until it unregisters.
 */
class ChatManager private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: ChatManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatManager() }

        @JvmStatic
        fun getInstance(): ChatManager = instance
    }

    fun register(context: Context, listener: ImListener) {
        NettyImsClient.getInstance().registerReceiver(context, listener)
    }

    fun unregister(context: Context, listener: ImListener) {
        NettyImsClient.getInstance().unregisterReceiver(context, listener)
    }

    fun addListener(context: Context, listener: ImListener) = register(context, listener)

    fun removeListener(context: Context, listener: ImListener) = unregister(context, listener)

    /**
     * At logout: the IM connection is released, and connectWebSocket sets it up again for the
     * next session.
     */
    fun clear() {
        NettyImsClient.getInstance().release()
    }

    fun onSocketConnected() {
        ImLogger.info("ChatManager", "socket connected")
    }
}
