/*
 * Forwards the agent list from a successful load result into the view model's othAgentsLiveData by
 * emitting it.
 */
package com.draravo.order.viewmodel

import com.draravo.order.data.AgentVo
import app.chat.state.FlowResult

class EmitAgentsCollector(
    private val viewModel: InvitationCreateViewModel,
) {
    suspend operator fun invoke(it: FlowResult.Success<ArrayList<AgentVo>>) {
        viewModel.othAgentsLiveData.emit(it.news.data)
    }
}
