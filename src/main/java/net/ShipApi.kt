package net

import com.obvinor.lib_common.data.BaseResult
import com.draravo.seamap.data.SmClaimShipEntity
import com.draravo.seamap.data.SmClaimShipReqEntity
import com.draravo.seamap.data.SmGetLocationPortInfoEntity
import com.draravo.seamap.data.SmGetShipInfoReqEntity
import com.draravo.seamap.data.SmLocationPortInfoEntity
import com.draravo.seamap.data.SmShipInfoEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 海图相关API接口
 */
interface ShipApi {

    /**
     * 港口信息
     */
    @POST("agg-app/seaMap/port/info")
    suspend fun getLocationPortInfo(@Body request: SmGetLocationPortInfoEntity): BaseResult<SmLocationPortInfoEntity>

    /**
     * 船舶信息
     */
    @POST("agg-app/seaMap/ship/info")
    suspend fun getShipInfo(@Body request: SmGetShipInfoReqEntity): BaseResult<SmShipInfoEntity>

    /**
     * 认领船舶
     */
    @POST("agg-app/seaMap/ship/claim")
    suspend fun claimShip(@Body request: SmClaimShipReqEntity): BaseResult<SmClaimShipEntity>
}
