package app.chat.media

import java.util.ArrayList
import java.util.Timer
import kotlin.LazyThreadSafetyMode

/**
 * Timer registry whose timers can all be cancelled at once.
 */
object TimerRegistry {
    val timers: ArrayList<Timer> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ArrayList()
    }

    /**
     * Cancelled timers stay in the list, and adding timers is left to callers.
     */
    fun cancelAll() {
        timers.forEach { it.cancel() }
    }
}
