/*
 * Declares the order module's gateway calls as Retrofit suspend functions, each returning its
 * payload wrapped in BaseResult. Reads mostly use GET with query parameters, while creates,
 * updates, searches and lists POST a request body. Three POSTs send no body: queryBank,
 * getSettlementCurrencies and getOrderTypes. The paths have no leading slash, so Retrofit appends
 * them to the base URL's path instead of replacing it. Paths under agg-app, agg-web and c all go
 * through the client that creates this interface. A null value for a nullable query such as role
 * is left out of the URL.
 */
package order.api

import com.draravo.order.data.AgentVo
import com.draravo.order.data.CloseInquireReqEntity
import com.draravo.order.data.CustomerContactRequestVo
import com.draravo.order.data.CustomerContactResVo
import com.draravo.order.data.CustomerDetailVo
import com.draravo.order.data.InquiryInfo
import com.draravo.order.data.InvitationDetailVo
import com.draravo.order.data.InvitationOrderCreateRequestVo
import com.draravo.order.data.InvitationRequestVo
import com.draravo.order.data.KeyRequest
import com.draravo.order.data.OrderBankEntity
import com.draravo.order.data.OrderCheckShipPermissionReqEntity
import com.draravo.order.data.OrderChildOrderRepEntity
import com.draravo.order.data.OrderCreateBankAccountReqEntity
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderGroupInfoReqEntity
import com.draravo.order.data.OrderGroupInfoResponseEntity
import com.draravo.order.data.OrderInquiryRequest
import com.draravo.order.data.OrderLastPortInfoEntity
import com.draravo.order.data.OrderLastPortSearchReqEntity
import com.draravo.order.data.OrderPortSearchReqEntity
import com.draravo.order.data.OrderQuoteDetailEntity
import com.draravo.order.data.OrderSearchShareCompanyEntity
import com.draravo.order.data.OrderSettlementCurrencyEntity
import com.draravo.order.data.OrderShareReqEntity
import com.draravo.order.data.OrderTaskCompleteReqEntity
import com.draravo.order.data.OrderTypeVo
import com.draravo.order.data.PortInfoEntity
import com.draravo.order.data.PortRequest
import com.draravo.order.data.ShipVo
import com.obvinor.lib_common.data.BaseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Order part's calls on the gateway. Suspend functions; each payload is wrapped in BaseResult.
 */
interface OrderApi {

    /** 当前任务 */
    @GET("c/itemProgress/currentTask")
    suspend fun getCurrentTask(
        @Query("processInstanceId") processInstanceId: String,
        @Query("userId") userId: String,
        @Query("role") role: String?
    ): BaseResult<OrderCurrentTaskEntity>

    /** 完成服务节点 */
    @POST("agg-web/itemProgress/complete")
    suspend fun completeTask(@Body params: OrderTaskCompleteReqEntity): BaseResult<Any>

    /** 是否切换域名（时间线用 portalUrl 或 defaultPortalUrl） */
    @GET("agg-app/ip/ifSwitchDomain")
    suspend fun checkIfSwitchDomain(): BaseResult<Boolean>

    /** 银行账户 */
    @POST("agg-app/bankAccount/query")
    suspend fun queryBank(): BaseResult<OrderBankEntity>

    /**
     * Posts the new account's details. The payload is a String rather than an entity.
     */
    @POST("agg-app/bankAccount/create")
    suspend fun createBankAccount(@Body data: OrderCreateBankAccountReqEntity): BaseResult<String>

    /** 结算币种 */
    @POST("agg-app/currency/list")
    suspend fun getSettlementCurrencies(): BaseResult<ArrayList<OrderSettlementCurrencyEntity>>

    /** 客户详情、联系人 */
    @GET("agg-app/customer/customerDetail")
    suspend fun getCustomerDetail(@Query("id") id: String, @Query("type") type: Int): BaseResult<CustomerDetailVo>

    /**
     * Contacts are paged or filtered by the request body, unlike getCustomerDetail, which takes id
     * and type as query parameters.
     */
    @POST("agg-app/customerContact/list")
    suspend fun getCustomerContacts(@Body request: CustomerContactRequestVo): BaseResult<CustomerContactResVo>

    /** 询价（邀请） */
    @GET("agg-app/inquiry/detail")
    suspend fun getInvitationDetail(@Query("id") id: String): BaseResult<InvitationDetailVo>

    /**
     * Uses the same path as getInvitationDetail, but POSTs an OrderInquiryRequest body and reads
     * InquiryInfo back. The two calls are told apart by method and body.
     */
    @POST("agg-app/inquiry/detail")
    suspend fun inquiry(@Body request: OrderInquiryRequest): BaseResult<InquiryInfo>

    /**
     * Payload typed Any, so callers only check the BaseResult wrapper.
     */
    @POST("agg-app/inquiry/close")
    suspend fun closeInquire(@Body data: CloseInquireReqEntity): BaseResult<Any>

    /**
     * Create and update share InvitationRequestVo. Only the path tells them apart.
     */
    @POST("agg-app/inquiry/create")
    suspend fun createInquiry(@Body inquiryVo: InvitationRequestVo): BaseResult<Any>

    /**
     * Same body type as createInquiry, sent to the update path.
     */
    @POST("agg-app/inquiry/update")
    suspend fun updateInquiry(@Body inquiryVo: InvitationRequestVo): BaseResult<Any>

    /**
     * Payload typed Any, like the inquiry close, create and update calls.
     */
    @POST("agg-app/order/create")
    suspend fun createOrder(@Body orderCreateVo: InvitationOrderCreateRequestVo): BaseResult<Any>

    /** 代理 */
    @POST("agg-app/agent/listByPort")
    suspend fun getAgentsByPort(@Body request: PortRequest): BaseResult<ArrayList<AgentVo>>

    /**
     * A POST with no body that returns the full list of order types.
     */
    @POST("agg-app/ordertype/list")
    suspend fun getOrderTypes(): BaseResult<ArrayList<OrderTypeVo>>

    /**
     * The payload Boolean is the permission answer for the ship in the request.
     */
    @POST("agg-app/ship/checkPermission")
    suspend fun checkShipPermission(@Body request: OrderCheckShipPermissionReqEntity): BaseResult<Boolean>

    /** 订单分享 */
    @GET("agg-app/order-share/v2/searchCompany")
    suspend fun searchShareCompanies(@Query("mobile") mobile: String, @Query("email") email: String): BaseResult<ArrayList<OrderSearchShareCompanyEntity>>

    /**
     * The share result comes back as a String payload.
     */
    @POST("agg-app/order-share/v2/share")
    suspend fun shareOrder(@Body data: OrderShareReqEntity): BaseResult<String>

    /** 港口、船舶 */
    @POST("agg-app/port/selectPTASForInquiry")
    suspend fun fetchPorts(@Body request: OrderPortSearchReqEntity): BaseResult<ArrayList<PortInfoEntity>>

    /**
     * Unlike fetchPorts, this returns one OrderLastPortInfoEntity for a page request rather than a
     * bare list.
     */
    @POST("agg-app/port/lastPort/page")
    suspend fun fetchLastPorts(@Body request: OrderLastPortSearchReqEntity): BaseResult<OrderLastPortInfoEntity>

    /**
     * Same KeyRequest and ShipVo list as fetchShips, but under the c/orders path rather than
     * agg-app.
     */
    @POST("c/orders/base/v2/ship/search")
    suspend fun fetchAllShips(@Body request: KeyRequest): BaseResult<ArrayList<ShipVo>>

    /**
     * Takes the same body as fetchAllShips, sent to the chat user-ship query path.
     */
    @POST("agg-app/chat/userShip/query")
    suspend fun fetchShips(@Body request: KeyRequest): BaseResult<ArrayList<ShipVo>>

    /** 报价 */
    @POST("agg-app/chat/findGroupByBizId")
    suspend fun getGroupInfo(@Body request: OrderGroupInfoReqEntity): BaseResult<OrderGroupInfoResponseEntity>

    /**
     * inquiryId goes in the query string; the response is the child-order data.
     */
    @GET("agg-app/quote/childOrder")
    suspend fun getChildOrderRep(@Query("inquiryId") inquiryId: String): BaseResult<OrderChildOrderRepEntity>

    /**
     * Fetches one quote's detail by quoteId as a query parameter.
     */
    @GET("agg-app/quote/detail")
    suspend fun getQuoteDetail(@Query("quoteId") quoteId: String): BaseResult<OrderQuoteDetailEntity>
}
