/*
 * Fetches the agents for one port through the order API. The request carries the port id and a
 * fixed second value, and the response is returned unchanged.
 */
package com.draravo.order.viewmodel

import order.api.orderApiService
import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.AgentVo
import com.draravo.order.data.PortRequest

class LoadAgentsForPort(
    val portId: String
) {
    suspend operator fun invoke(): BaseResult<ArrayList<AgentVo>> {
        return orderApiService.getAgentsByPort(
            PortRequest(
                portId,
                101
            )
        )
    }
}
