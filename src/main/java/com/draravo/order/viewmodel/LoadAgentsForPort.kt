package com.draravo.order.viewmodel

import api.ApiClient
import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.AgentVo
import com.draravo.order.data.PortRequest

class LoadAgentsForPort(
    val portId: String
) {
    /**
     * Builds a new PortRequest from portId on every call, so repeated invocations query the same
     * port.
     */
    suspend operator fun invoke(): BaseResult<ArrayList<AgentVo>> {
        return ApiClient.apiService.getAgentsByPort(
            PortRequest(
                portId,
                101
            )
        )
    }
}
