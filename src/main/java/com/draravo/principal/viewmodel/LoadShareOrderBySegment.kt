/*
 * Passes the stored segmentId to the common service's checkOrderShareLegal and returns its
 * BaseResult of OrderCheckShareOrder unchanged.
 */
package com.draravo.principal.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.OrderCheckShareOrder

internal class LoadShareOrderBySegment(val segmentId: String) {
    suspend operator fun invoke(): BaseResult<OrderCheckShareOrder> =
        ServiceLocator.getCommonService().checkOrderShareLegal(segmentId)
}
