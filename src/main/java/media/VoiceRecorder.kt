package media

import android.app.Activity
import android.media.MediaRecorder
import java.io.File

/**
 * Records one voice message at a time into the app's cache as AAC. start() begins a recording and
 * keeps the callback; stop() ends it and calls the callback with whether a file was written.
 */
class VoiceRecorder private constructor() {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private var stopTime = 0L
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        private val instance = VoiceRecorder()

        fun getInstance(): VoiceRecorder = instance
    }

    fun start(activity: Activity, callback: (Boolean) -> Unit) {
        stop()
        this.callback = callback
        val target = File(activity.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        file = target
        try {
            recorder = MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(target.absolutePath)
                prepare()
                start()
            }
            startTime = System.currentTimeMillis()
            stopTime = startTime
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            this.callback = null
            callback(false)
        }
    }

    fun stop() {
        val current = recorder ?: return
        recorder = null
        stopTime = System.currentTimeMillis()
        val success = try {
            current.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        current.release()
        val done = callback
        callback = null
        done?.invoke(success && file?.exists() == true)
    }

    /** Length of the last recording in milliseconds. */
    fun duration(): Int = (stopTime - startTime).toInt()

    fun filePath(): String = file?.absolutePath ?: ""
}
