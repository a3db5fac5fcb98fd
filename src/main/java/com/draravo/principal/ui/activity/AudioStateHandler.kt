/*
 * Listens for remote audio state changes from the Agora engine and rebroadcasts some of them as
 * chat events on the default EventBus.
 */
package com.draravo.principal.ui.activity

import com.obvinor.lib_common.data.ChatEvent
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus

internal class AudioStateHandler : IRtcEngineEventHandler() {
    override fun onRemoteAudioStateChanged(
        uid: Int,
        state: Int,
        reason: Int,
        elapsed: Int
    ) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        // Reasons 5 and 6 post identical events that mark remote audio as disabled; any other
        // reason posts nothing from this handler.
        when (reason) {
            5 -> EventBus.getDefault().post(
                ChatEvent().apply {
                    this.eventType = ChatEvent.EVENT_TYPE_REMOTE_AUDIO_STATUS_CHANGE
                    this.isAudioEnable = false
                }
            )

            6 -> EventBus.getDefault().post(
                ChatEvent().apply {
                    this.eventType = ChatEvent.EVENT_TYPE_REMOTE_AUDIO_STATUS_CHANGE
                    this.isAudioEnable = false
                }
            )
        }
    }
}
