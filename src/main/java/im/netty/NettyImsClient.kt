/*
 * A process-wide singleton WebSocket client built on Netty. init stores the context and options,
 * creates the executor holder, and registers for network and app foreground or background events.
 * connect, network availability and coming to the foreground all lead to reconnect, which closes
 * any old channel and submits a NettyWebSocketReconnectTask to the primary executor. Other code
 * installs the connection through connectBootstrap and setChannel and reports progress through
 * setConnectStatus, which drives the listener callbacks. The flags initialized, started, released
 * and reconnecting are shared by these paths and decide which calls do anything.
 */
package im.netty

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import app.ims.ConnectState
import app.ims.IMSOptions
import app.ims.client.ImsClient
import app.receiver.ReceiverHub
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.draravo.lib_websocket.im.bean.IMSMsg
import com.draravo.lib_websocket.im.netty.websocket.NettyWebSocketReadHandler
import com.draravo.lib_websocket.im.netty.websocket.NettyWebSocketReconnectTask
import com.draravo.lib_websocket.im.netty.websocket.WebSocketInitializer
import com.draravo.lib_websocket.im.receiver.IMReceiver
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelOption
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.ssl.SslContext
import io.netty.util.concurrent.Future
import java.lang.ref.WeakReference
import java.net.URI
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.math.pow
import threadpool.ExecutorHolder
import threadpool.ImLogger
import websocket.ConnectionStateListener
import websocket.ImListener
import websocket.SocketEventListener
import websocket.StatusListener

class NettyImsClient private constructor() : ImsClient, StatusListener,
    Utils.OnAppStatusChangedListener {

    companion object {

        private const val TAG = "NettyWebSocketIMS"
        /**
         * SYNCHRONIZED mode means only one instance is ever built, even when several threads call
         * getInstance first at the same time.
         */
        private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NettyImsClient()
        }

        fun getInstance(): NettyImsClient {
            return lazyHolder.value
        }

        /**
         * A null callback is allowed. The text is still logged, and on failure the stack trace is
         * printed.
         */
        private fun onWriteComplete(callback: ConnectionStateListener?, text: String, future: Future<in Void>) {
            if (future.isSuccess) {
                callback?.onActiveChanged(true)
                ImLogger.info(TAG, "发送消息 success：$text")
            } else {
                callback?.onStateChanged(false, future.cause().message)
                ImLogger.info(TAG, "发送消息 failed：$text")
                future.cause().printStackTrace()
            }
        }
    }

    private var context: Context? = null
    var handler: WebSocketInitializer? = null
        private set
    var bootstrap: Bootstrap? = null
        private set
    private var channel: Channel? = null
    var options: IMSOptions? = null
        private set
    private var listener: SocketEventListener? = null

    /**
     * Volatile because writes on Netty threads must be seen by the status checks in sendText and
     * setConnectStatus.
     */
    @Volatile
    private var connectStatus: ConnectState? = null
    var heartbeat: ExecutorHolder? = null

    /// Reconnect
    private var reconnectCount: Int = 1

    @Volatile
    private var reconnecting: Boolean = false
    /**
     * Starts true, so reconnect returns at once until init clears it.
     */
    @Volatile
    var released: Boolean = true
        private set
    private var initialized: Boolean = false
    var networkAvailable: Boolean = false
        private set
    private var started: Boolean = false

    /**
     * WeakReference does not override equals, so looking up a key by a new reference cannot find
     * it; unregisterReceiver has to scan and compare key.get() instead.
     */
    private val receivers = HashMap<WeakReference<Context>, IMReceiver>()
    val pushIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    fun setChannel(channel: Channel?) {
        this.channel = channel
    }

    fun setReconnecting(reconnecting: Boolean) {
        this.reconnecting = reconnecting
    }

    @SuppressLint("DefaultLocale")
    fun reconnect(firstConnect: Boolean) {
        if (!firstConnect) {
            try {
                // Back-off grows as 2^n seconds and wraps after six attempts
                val delay = 2.toDouble().pow(reconnectCount).toFloat().toInt() * 1000
                ImLogger.error(TAG, String.format("非首次连接，延时%1\$dms再次尝试重连", delay))
                reconnectCount++
                if (reconnectCount > 6) reconnectCount = 1
                Thread.sleep(delay.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        // Checked before and again inside the lock, so concurrent callers submit at most one
        // reconnect task. Further calls return early until reconnecting is cleared through
        // setReconnecting or onNetworkUnavailable.
        if (released || reconnecting) return
        synchronized(this@NettyImsClient) {
            if (released || reconnecting) return
            reconnecting = true
            // The old channel is closed before the new task is submitted, so two channels never
            // run at the same time from here.
            this.closeChannel()

            heartbeat?.executePrimary(
                NettyWebSocketReconnectTask(
                    this
                )
            )
        }
    }

    private fun removeHandler(name: String) {
        try {
            channel?.pipeline()?.let {
                // Netty's remove by name throws when no handler has that name, so the presence
                // check comes first.
                if (it.get(name) != null) {
                    it.remove(name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ImLogger.error(TAG, "移除handler失败：$name")
        }
    }

    fun send(msg: IMSMsg, callback: ConnectionStateListener?, retry: Boolean) {
        val json = GsonUtils.toJson(msg)
        this.sendText(json, callback, retry)
    }

    private fun sendText(text: String, callback: ConnectionStateListener?, retry: Boolean) {
        if (!initialized) {
            ImLogger.error(TAG, "IMS初始化失败，请查看日志")
            return
        }

        // In any other state the text is dropped without a log entry or a callback.
        if (connectStatus == ConnectState.Connected ||
            connectStatus == ConnectState.LoginSuccess
        ) {
            // Netty runs this listener when the write finishes, usually on the channel's event
            // loop rather than on the caller's thread.
            channel?.writeAndFlush(TextWebSocketFrame(text))?.addListener { future ->
                onWriteComplete(callback, text, future!!)
            }
        }
    }

    override fun onForeground(activity: Activity?) {
        ImLogger.error(TAG, "onForeground")
        this.connect()
    }

    /**
     * Going to the background calls pause, which keeps init state, so coming back to the
     * foreground can call connect again.
     */
    override fun onBackground(activity: Activity?) {
        ImLogger.error(TAG, "onForeground：onBackground")
        this.pause()
    }

    /**
     * A null argument returns false and keeps the previous context and options. Each successful
     * call creates a new ExecutorHolder.
     */
    override fun init(context: Context?, options: IMSOptions?): Boolean {
        if (context == null) {
            ImLogger.error(TAG, "初始化失败：Context is null.")
            initialized = false
            return initialized
        }
        if (options == null) {
            ImLogger.error(TAG, "初始化失败：IMSOptions is null.")
            initialized = false
            return initialized
        }
        this.context = context
        this.options = options
        heartbeat = ExecutorHolder()
        heartbeat?.createPrimary()

        ReceiverHub.getInstance().register(context, this)

        initialized = true
        released = false
        // This status is set before any listener is attached, so it only fixes the baseline that
        // later duplicate checks compare against.
        setConnectStatus(ConnectState.Unconnected)
        AppUtils.registerAppStatusChangedListener(this)
        return initialized
    }

    override fun connect() {
        if (!initialized) {
            ImLogger.error(TAG, "IMS初始化失败，请查看日志")
            return
        }
        // started gates the network callbacks, which do nothing until connect has been called.
        started = true
        reconnect(true)
    }

    override fun setListener(listener: SocketEventListener?) {
        if (!initialized) {
            ImLogger.error(TAG, "IMS初始化失败，请查看日志")
            return
        }
        this.listener = listener
    }

    override fun clearListener() {
        if (!initialized) {
            ImLogger.error(TAG, "IMS初始化失败，请查看日志")
            return
        }
        this.listener = null
    }

    /**
     * The flag is recorded even before connect, but only a started client reconnects. Clearing
     * released lets reconnect go ahead after its back-off delay.
     */
    override fun onNetworkAvailable() {
        networkAvailable = true
        if (!started) return
        ImLogger.error(TAG, "网络可用，启动ims")
        released = false
        this.reconnect(false)
    }

    /**
     * Marks the network unavailable and tears the connection down. released stays true, so
     * reconnect attempts return early until onNetworkAvailable, init or pause clear it.
     */
    override fun onNetworkUnavailable() {
        networkAvailable = false
        if (!started) return
        reconnectCount = 1
        ImLogger.error(TAG, "网络不可用，关闭ims")
        released = true
        reconnecting = false

        heartbeat?.shutdownPrimary()

        setConnectStatus(ConnectState.ConnectFailedNetworkUnavailable)
        this.closeChannel()
        this.shutdownBootstrap()
    }

    /**
     * Each call registers a new IMReceiver, so registering the same context twice leaves two
     * entries and two receivers.
     */
    override fun registerReceiver(context: Context, listener: ImListener) {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.draravo.lib_websocket.im.receiver.IMReceiver")

        val receiver = IMReceiver(listener)
        receivers[WeakReference(context)] = receiver
        context.registerReceiver(receiver, intentFilter)
    }

    override fun unregisterReceiver(context: Context, listener: ImListener) {
        // The loop breaks right after removing an entry, because going on to iterate the HashMap
        // after changing it would throw ConcurrentModificationException. Only the first entry
        // whose context matches is removed.
        for ((key, value) in receivers) {
            if (key.get() == context) {
                try {
                    receivers.remove(key)
                    context.unregisterReceiver(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    fun onChannelReady() {
        // Does nothing until connectBootstrap has created the initializer.
        handler?.addHeartbeatHandler(channel)
    }

    fun setConnectStatus(imsConnectStatus: ConnectState) {
        ImLogger.error(TAG, "回调ims连接状态：$imsConnectStatus")
        // Repeated states are ignored, so each listener callback fires only once per change.
        if (connectStatus == imsConnectStatus) {
            ImLogger.error(TAG, "连接状态与上一次相同，无需执行任何操作")
            return
        }
        // connectStatus is set before the branch runs, so the ping sent for LoginSuccess already
        // passes the state check in sendText.
        connectStatus = imsConnectStatus
        when (imsConnectStatus) {
            ConnectState.ConnectFailed, ConnectState.ConnectFailedServerEmpty, ConnectState.ConnectFailedIMSClosed, ConnectState.ConnectFailedNetworkUnavailable, ConnectState.ConnectFailedServerListEmpty, ConnectState.ConnectFailedServerIllegitimate -> {
                val errCode = imsConnectStatus.errCode
                val errMsg = imsConnectStatus.errMsg
                ImLogger.error(TAG, "errCode = $errCode\terrMsg = $errMsg")
                listener?.onClosed(errCode, errMsg)
            }
            ConnectState.Unconnected -> {
                ImLogger.error(TAG, "IMS未连接")
                listener?.onReconnecting()
            }

            ConnectState.Connecting -> {
                ImLogger.error(TAG, "IMS连接中")
                listener?.onConnecting()
            }

            ConnectState.Connected -> {
                ImLogger.error(TAG, "IMS连接成功")
                reconnectCount = 1
                listener?.onConnected()
            }

            ConnectState.LoginSuccess -> {
                reconnectCount = 1
                // The ping goes out with no callback and before the heartbeat handler is added to
                // the channel.
                this.send(this.createPing(), null, false)
                this.onChannelReady()
                listener?.onConnected()
            }

            ConnectState.LoginFailed -> {
                val errCode = imsConnectStatus.errCode
                val errMsg = imsConnectStatus.errMsg
                ImLogger.error(TAG, "errCode = $errCode\terrMsg = $errMsg")
                listener?.onError(errCode, errMsg)
            }

            else -> {
            }
        }
    }

    fun shutdownBootstrap() {
        try {
            // The bootstrap is set to null in finally, even when shutting the group down throws.
            val group = bootstrap?.config()?.group()
            group?.shutdownGracefully()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bootstrap = null
        }
    }

    fun closeChannel() {
        try {
            if (channel != null) {
                // The read handler is found by the simple name of its class, so this only works if
                // it was added to the pipeline under that name.
                val nettyHandler = NettyWebSocketReadHandler::class.java.simpleName
                removeHandler(nettyHandler)
                try {
                    channel?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val eventLoopGroup = channel?.eventLoop()
                    // This also shuts down the event loop serving the channel, not only the
                    // channel itself.
                    eventLoopGroup?.shutdownGracefully()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            // channel is set to null whatever happened above, so a later reconnect never sees a
            // half-closed channel.
            channel = null
        }
    }

    fun createPushAck(pushId: String): IMSMsg {
        val timestamp = System.currentTimeMillis()
        return IMSMsg("PUSH_ACK", timestamp, "APP", pushId = pushId)
    }

    fun createPing(): IMSMsg {
        val timestamp = System.currentTimeMillis()
        // The ping's pushId is its own timestamp as text.
        val pushId = timestamp.toString()
        return IMSMsg("PING", timestamp, "APP", pushId = pushId)
    }

    /**
     * Unlike release, pause keeps initialized, the executor holder and the receivers. It sets
     * released to false so that a later connect can get through reconnect, and started to false so
     * network callbacks stop reconnecting.
     */
    fun pause() {
        ImLogger.error(TAG, "release，释放线程池组")
        this.closeChannel()
        this.shutdownBootstrap()
        released = false
        started = false
        pushIds.clear()
        reconnectCount = 1
    }

    /**
     * A full teardown. After it, sends and connects are refused until init is called again, and
     * the app status listener and ReceiverHub registration are removed.
     */
    override fun release() {
        ImLogger.error(TAG, "release，释放线程池组")
        this.closeChannel()
        this.shutdownBootstrap()
        initialized = false
        released = true
        started = false
        pushIds.clear()
        reconnectCount = 1
        heartbeat?.shutdownAll()
        heartbeat = null

        ReceiverHub.getInstance().unregister(context, this)
        AppUtils.unregisterAppStatusChangedListener(this)
    }


    /**
     * A fixed 6000 ms; options are not consulted.
     */
    fun getHeartbeatInterval(): Long {
        return 6000
    }

    /**
     * This only configures a new bootstrap, with four event loop threads and a connect timeout
     * taken from options or 15000 ms by default. Any existing one is shut down first, and no
     * connection is opened here.
     */
    fun connectBootstrap(sslContext: SslContext?, uri: URI?, host: String?, port: Int) {
        this.shutdownBootstrap()
        val group = NioEventLoopGroup(4)
        bootstrap = Bootstrap()

        handler = WebSocketInitializer(this)
        handler?.configure(sslContext, uri, host, port)
        bootstrap?.group(group)?.channel(NioSocketChannel::class.java)
            ?.option(ChannelOption.SO_KEEPALIVE, true)
            ?.option(ChannelOption.TCP_NODELAY, true)
            ?.option(ChannelOption.SO_SNDBUF, 32 * 1024)
            ?.option(ChannelOption.SO_RCVBUF, 32 * 1024)
            ?.option(
                ChannelOption.CONNECT_TIMEOUT_MILLIS,
                options?.connectTimeout ?: 15000
            )
            ?.handler(handler)
    }
}
