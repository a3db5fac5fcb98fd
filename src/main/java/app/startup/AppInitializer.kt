package app.startup

import app.chat2.EnvConfig
import app.ims.CommunicationProtocol
import app.ims.IMSOptions
import app.ims.TransportProtocol
import app.util.DeviceIdUtils
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.arouter.IChannelMethod
import com.umeng.commonsdk.UMConfigure
import im.netty.NettyImsClient
import io.sentry.android.core.SentryAndroid
import websocket.SocketEventListener

/**
 * Start-up of the SDKs that may run only once the user agreed to the privacy protocol, and of
 * the IM connection.
 */
object AppInitializer {

    val instance: AppInitializer
        get() = this

    fun initJPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(BaseApp.appContext)
    }

    /** The channel's own start-up (its browser core), through the routed channel service. */
    fun initChannelMethod() {
        (ARouter.getInstance().build("/channel/method").navigation() as? IChannelMethod)
            ?.initX5(BaseApp.appContext)
    }

    /** No DSN is configured, so events stay on the device. */
    fun initSentry() {
        SentryAndroid.init(BaseApp.appContext) { options -> options.dsn = "" }
    }

    fun initUmeng() {
        UMConfigure.init(
            BaseApp.appContext, "YOUR_UMENG_APP_KEY", DeviceIdUtils.getChannel(),
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
    }

    /** Connects the IM client to the configured IM server. */
    fun connectWebSocket() {
        val options = IMSOptions.Builder()
            .setCommunicationProtocol(CommunicationProtocol.WebSocket)
            .setTransportProtocol(TransportProtocol.Json)
            .setServerPath(EnvConfig.instance.webSocketUrl)
            .build()
        if (NettyImsClient.getInstance().init(BaseApp.appContext, options)) {
            NettyImsClient.getInstance().connect()
        }
    }

    fun registerListener(listener: SocketEventListener) {
        NettyImsClient.getInstance().setListener(listener)
    }
}
