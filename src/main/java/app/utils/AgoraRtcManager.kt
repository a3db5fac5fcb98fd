package app.utils

import com.blankj.utilcode.util.LogUtils
import com.obvinor.lib_common.BaseApp
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import android.view.View

/**
 * The one RTC engine of the app. init creates it once; the screens add and remove their own event
 * handlers, set the token that the server issued for a channel, then join and leave. Every call
 * returns the engine's result code, or -1 while there is no engine.
 * The app id comes from the setting app.agora.appid.
 */
object AgoraRtcManager {
    private var engine: RtcEngine? = null
    private var token: String = ""
    private val handlers = ArrayList<IRtcEngineEventHandler>()

    fun init() {
        if (engine != null) return
        try {
            val config = RtcEngineConfig()
            config.mContext = BaseApp.appContext
            config.mAppId = System.getProperty("app.agora.appid", "")
            config.mChannelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
            config.mEventHandler = object : IRtcEngineEventHandler() {}
            engine = RtcEngine.create(config)
            handlers.forEach { engine?.addHandler(it) }
        } catch (e: Throwable) {
            LogUtils.e("AgoraRtcManager init failed", e)
        }
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun joinChannel(channel: String, uid: Int): Int {
        val options = ChannelMediaOptions()
        options.publishMicrophoneTrack = true
        options.autoSubscribeAudio = true
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        return engine?.joinChannel(token, channel, uid, options) ?: -1
    }

    fun leaveChannel(): Int = engine?.leaveChannel() ?: -1

    fun enableLocalAudio(enabled: Boolean): Int = engine?.enableLocalAudio(enabled) ?: -1

    fun setSpeakerphoneEnabled(enabled: Boolean): Int = engine?.setEnableSpeakerphone(enabled) ?: -1

    fun enableVideo(): Int = engine?.enableVideo() ?: -1

    fun setupLocalVideo(view: View): Int = engine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0)) ?: -1

    fun setupRemoteVideo(view: View, uid: Int): Int = engine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid)) ?: -1

    fun addEventHandler(handler: IRtcEngineEventHandler) {
        if (!handlers.contains(handler)) handlers.add(handler)
        engine?.addHandler(handler)
    }

    fun removeEventHandler(handler: IRtcEngineEventHandler) {
        handlers.remove(handler)
        engine?.removeHandler(handler)
    }
}
