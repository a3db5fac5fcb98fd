/*
 * Stores a segment Result directly in segmentLiveData.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.chat.state.FlowResult

// Lambda for updating segmentLiveData when result arrives
class SegmentUpdateLambda(private val viewModel: ChatMainViewModel) {
    suspend operator fun invoke(segment: Result<ChatGroupToShipInfoVo>) {
        // Unlike postValue, assigning value must happen on the main thread.
        viewModel.segmentLiveData.value = segment
    }
}
