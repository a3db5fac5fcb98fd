/*
 * Sends the ship name as a query request to the common service and returns its wrapped list of
 * ships.
 */
package com.obvinor.chat.ui.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.QueryShipRequest

internal suspend fun QueryShips(shipName: String): BaseResult<ArrayList<CommonShipVo>> {
    return ServiceLocator.getCommonService().queryUserShips(
        QueryShipRequest(
            shipName,
        )
    )
}
