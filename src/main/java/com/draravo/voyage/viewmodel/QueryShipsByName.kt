/*
 * Builds a ship query request from a name, then suspends on the common service's ship query and
 * returns its result unchanged.
 */
package com.draravo.voyage.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.QueryShipRequest

internal suspend fun queryShipsByName(
    shipName: String,
): BaseResult<java.util.ArrayList<CommonShipVo>> {
    val requestEntity = QueryShipRequest(shipName)
    return ServiceLocator.getCommonService().queryShips(requestEntity)
}
