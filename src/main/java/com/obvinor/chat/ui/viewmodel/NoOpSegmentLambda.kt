package com.obvinor.chat.ui.viewmodel

import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.chat.state.FlowResult

// Lambda for no-op segments collector
class NoOpSegmentLambda {
    /**
     * Every value is dropped, so collecting only drives the upstream.
     */
    suspend operator fun invoke(segment: Result<ChatGroupToShipInfoVo>) { /* no-op */ }
}
