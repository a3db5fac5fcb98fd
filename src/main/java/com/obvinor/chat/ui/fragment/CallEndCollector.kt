/*
 * Flow collector that starts a delayed dismiss of the call floating window for every non-null
 * result and ignores null emissions; the companion object holds one shared instance.
 */
package com.obvinor.chat.ui.fragment

import app.chat.state.FlowResult
import app.call.overlay.CallFloatingWindow
import kotlinx.coroutines.flow.FlowCollector

internal class CallEndCollector : FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
        onCallEnded(value)
    }

    private suspend fun onCallEnded(result: FlowResult?) {
        if (result != null) {
            CallFloatingWindow.instance.dismissDelayed()
        }
    }

    companion object {
        val INSTANCE: CallEndCollector = CallEndCollector()
    }
}
