/*
 * Fetches the agents for one port: each invoke wraps the stored portId in a PortRequest and
 * returns the service's BaseResult unchanged.
 */
package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.AgentVo
import com.draravo.order.data.PortRequest
import order.api.orderApiService
import java.util.ArrayList

/**
 * 代理公司列表请求定义
 */
class AgentsRequest(private val portId: String) {

    suspend operator fun invoke(): BaseResult<ArrayList<AgentVo>> {
        return orderApiService.getAgentsByPort(PortRequest(portId))
    }
}
