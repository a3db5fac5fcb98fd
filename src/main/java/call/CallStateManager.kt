package call

import com.blankj.utilcode.util.ActivityUtils
import com.draravo.calling.ui.activity.CallAudioActivity

/**
 * Whether a voice call is going on: the call screen is open in the activity stack (it stays there,
 * possibly behind the floating window, until the call ends).
 */
class CallStateManager private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: CallStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallStateManager() }

        @JvmStatic
        fun getInstance(): CallStateManager = instance
    }

    fun isInCall(): Boolean = ActivityUtils.isActivityExistsInStack(CallAudioActivity::class.java)
}
