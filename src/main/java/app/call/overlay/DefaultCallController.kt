/*
 * Implements the call controller by forwarding each request straight to AgoraRtcManager. Each
 * method hands that manager's integer result code to the callback synchronously, on the calling
 * thread, before it returns.
 */
package app.call.overlay

import android.content.Context
import app.utils.AgoraRtcManager
import com.draravo.calling.CallType

class DefaultCallController(mContext: Context) : CallController() {

    override fun requestJoinToken(
        channel: String, uid: Int, callback: ResultCallback
    ) {
        val code = AgoraRtcManager.joinChannel(channel, uid);
        callback.onResult(code)
    }

    /**
     * Both call types join with the same channel and uid. For a VIDEO request, enableVideo() runs
     * first and then joinChannel(), and only the join's result code reaches the callback.
     */
    override fun requestMediaToken(
        channel: String, uid: Int, type: CallType, callback: ResultCallback
    ) {
        // VIDEO turns the engine's video on before the same join.
        when (type) {
            CallType.VOICE -> {
                val code = AgoraRtcManager.joinChannel(channel, uid);
                callback.onResult(code)
            }

            CallType.VIDEO -> {
                AgoraRtcManager.enableVideo()
                callback.onResult(AgoraRtcManager.joinChannel(channel, uid))
            }
        }
    }

    override fun requestMute(mute: Boolean, callback: ResultCallback) {
        val code = AgoraRtcManager.enableLocalAudio(mute);
        callback.onResult(code)
    }

    override fun requestSpeaker(enabled: Boolean, callback: ResultCallback) {
        val code = AgoraRtcManager.setSpeakerphoneEnabled(enabled);
        callback.onResult(code)
    }

    override fun hangup(callback: ResultCallback) {
        val code = AgoraRtcManager.leaveChannel();
        callback.onResult(code)
    }

    /**
     * Rejecting leaves the channel exactly as hangup does, so both report leaveChannel's code.
     */
    override fun reject(callback: ResultCallback) {
        val code = AgoraRtcManager.leaveChannel();
        callback.onResult(code)
    }

    interface ResultCallback {
        fun onResult(result: Int)
    }
}
