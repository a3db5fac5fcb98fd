package com.obvinor.chat.ui.fragment

import state.Result
import app.call.overlay.CallFloatingWindow
import kotlinx.coroutines.flow.FlowCollector

internal class CallEndCollector : FlowCollector<Result> {
    override suspend fun emit(value: Result) {
        onCallEnded(value)
    }

    private suspend fun onCallEnded(result: Result?) {
        // Any non-null result dismisses the window, whatever its type.
        if (result != null) {
            CallFloatingWindow.getInstance().dismissDelayed()
        }
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every collector.
         */
        val INSTANCE: CallEndCollector = CallEndCollector()
    }
}
