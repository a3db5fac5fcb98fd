/*
 * Forwards the agent list from a successful result into the view model's agentsLiveData; invoke
 * suspends, so it must run inside a coroutine.
 */
package com.draravo.order.viewmodel

import com.draravo.order.data.AgentVo
import app.chat.state.FlowResult
import java.util.ArrayList

/**
 * 代理公司结果回调
 */
class AgentsCollector(private val viewModel: InvitationCreateViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<ArrayList<AgentVo>>) {
        viewModel.agentsLiveData.emit(result.news.data)
    }
}
