package app.call.overlay

import com.draravo.calling.CallType

/**
 * 通话管理
 */
abstract class CallController {

    /**
     * 获取SDK token
     */
    abstract fun requestJoinToken(
        channel: String, uid: Int, callback: DefaultCallController.ResultCallback
    )

    /**
     * 获取SDK媒体
     */
    abstract fun requestMediaToken(
        channel: String, uid: Int, type: CallType,
        callback: DefaultCallController.ResultCallback
    )


    /**
     * 是否闭麦
     */
    abstract fun requestMute(mute: Boolean, callback: DefaultCallController.ResultCallback)

    /**
     * 是否开启扬声器
     * enabled true 是  扬声器开启的状态
     */
    abstract fun requestSpeaker(enabled: Boolean, callback: DefaultCallController.ResultCallback)

    /**
     * 挂断
     */
    abstract fun hangup(callback: DefaultCallController.ResultCallback)

    /**
     * 拒绝
     */
    abstract fun reject(callback: DefaultCallController.ResultCallback)
}
