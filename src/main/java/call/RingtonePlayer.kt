package call

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays a raw sound resource, looping when asked. play stops the sound already playing first, so
 * only one sound plays at a time; stop releases the player.
 */
class RingtonePlayer(private val context: Context) {
    private var player: MediaPlayer? = null
    private var loop = false

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun play(resId: Int) {
        stop()
        player = MediaPlayer.create(context, resId)?.apply {
            isLooping = loop
            start()
        }
    }

    fun stop() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }
}
