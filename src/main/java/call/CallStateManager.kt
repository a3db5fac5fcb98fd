package call

import com.blankj.utilcode.util.ActivityUtils
import com.draravo.calling.ui.activity.CallAudioActivity

/**
 * Whether a voice call is going on: a call screen in the activity stack has joined its call (it stays
 * there, possibly behind the floating window, until the call ends); one still ringing (type 3) has not.
 */
class CallStateManager private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: CallStateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallStateManager() }

        @JvmStatic
        fun getInstance(): CallStateManager = instance
    }

    fun isInCall(): Boolean = ActivityUtils.getActivityList().any { it is CallAudioActivity && it.callType != 3 }
}
