/*
 * A lazily built singleton that keeps one connectivity broadcast receiver per StatusListener.
 * register wraps the listener in a new receiver and records it in the map. unregister removes that
 * entry and unregisters the receiver it finds.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils
import websocket.StatusListener

/**
 * Tells each registered listener when the network comes (onNetworkAvailable) or goes (onNetworkUnavailable).
 */
class ReceiverHub private constructor() {

    companion object {
        /**
         * Renames the private getter on the JVM so it does not clash with the getInstance function
         * below.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy { ReceiverHub() }

        fun getInstance(): ReceiverHub = instance
    }

    private val receivers = HashMap<StatusListener, BroadcastReceiver>()

    @Suppress("DEPRECATION")
    fun register(context: Context, listener: StatusListener) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The state is read from NetworkUtils on each broadcast, not from the intent's
                // extras.
                if (NetworkUtils.isConnected()) listener.onNetworkAvailable() else listener.onNetworkUnavailable()
            }
        }
        // Listeners are keyed by their equals and hashCode, so an equal listener replaces the
        // earlier entry.
        receivers[listener] = receiver
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun unregister(context: Context?, listener: StatusListener) {
        // A listener that is not in the map returns here without touching the context.
        val receiver = receivers.remove(listener) ?: return
        context?.unregisterReceiver(receiver)
    }
}
