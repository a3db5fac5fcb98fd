package api

import app.api.ApiClientFactory
import app.chat2.EnvConfig
import com.draravo.ship.data.AttentionRequest
import com.draravo.ship.data.PortSearchReqEntity
import com.draravo.ship.data.PortsVo
import com.draravo.ship.data.ShipDetailVo
import com.draravo.ship.data.ShipInquiryListEntity
import com.draravo.ship.data.ShipInquiryListReqEntity
import com.draravo.ship.data.ShipListEntity
import com.draravo.ship.data.ShipListReqEntity
import com.draravo.ship.data.ShipPortInfoEntity
import com.obvinor.lib_common.data.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The ship tab's endpoints: a page of ships, following / unfollowing ships, a ship's inquiries,
 * a port search, a ship's call at a port (detail) and the ports it called at.
 */
interface ShipListApi {

    @POST("agg-app/ship/page/list")
    suspend fun shipList(@Body request: ShipListReqEntity): BaseResult<ShipListEntity>

    @POST("agg-app/ship/attention")
    suspend fun attention(@Body request: AttentionRequest): BaseResult<Any>

    @POST("agg-app/inquiry/search")
    suspend fun fetchInquiryList(@Body request: ShipInquiryListReqEntity): BaseResult<ShipInquiryListEntity>

    @POST("agg-app/port/list")
    suspend fun fetchPortInfo(@Body request: PortSearchReqEntity): BaseResult<ShipPortInfoEntity>

    @GET("agg-app/ship/segment/detail")
    suspend fun fetchShipDetail(@Query("segmentId") segmentId: String, @Query("orderId") orderId: String): BaseResult<ShipDetailVo>

    @GET("agg-app/ship/port/history")
    suspend fun queryPortsHistory(@Query("shipId") shipId: String): BaseResult<ArrayList<PortsVo>>
}

object ApiProvider {
    /** Built on first use against the gateway address. */
    val shipApi: ShipListApi by lazy {
        ApiClientFactory.getClient(EnvConfig.instance.gatewayUrl).create(ShipListApi::class.java)
    }
}
