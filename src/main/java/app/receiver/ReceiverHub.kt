package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils
import websocket.StatusListener

/**
 * Tells each registered listener when the network comes (onStop) or goes (onStart).
 */
class ReceiverHub private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ReceiverHub() }

        fun getInstance(): ReceiverHub = instance
    }

    private val receivers = HashMap<StatusListener, BroadcastReceiver>()

    @Suppress("DEPRECATION")
    fun register(context: Context, listener: StatusListener) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (NetworkUtils.isConnected()) listener.onStop() else listener.onStart()
            }
        }
        receivers[listener] = receiver
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun unregister(context: Context?, listener: StatusListener) {
        val receiver = receivers.remove(listener) ?: return
        context?.unregisterReceiver(receiver)
    }
}
