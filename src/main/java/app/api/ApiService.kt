/*
 * Declares the Retrofit endpoints that a Retrofit instance turns into HTTP calls via
 * create(ApiService::class.java). Each method is a suspend function, so a call suspends until the
 * response arrives. The Gson converter serializes each @Body object to JSON and parses the reply
 * into BaseResult of the declared type. Paths have no leading slash, so Retrofit appends them to
 * the base URL's path; that base URL must end in "/". @Query values are added to the URL as query
 * parameters.
 */
package app.api

import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.AppVersionRequest
import com.obvinor.lib_common.data.AppVersionVo
import com.obvinor.lib_common.data.BasePageRecordsResult
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.BuriedPointRequest
import com.obvinor.lib_common.data.CertRecordRequest
import com.obvinor.lib_common.data.CertRecordResult
import com.obvinor.lib_common.data.ChatFindCompanyByGroupRequest
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import com.obvinor.lib_common.data.CheckMailCodeRequestEntity
import com.obvinor.lib_common.data.CheckPhoneCodeRequestEntity
import com.obvinor.lib_common.data.CommonSensitiveWordEntity
import com.obvinor.lib_common.data.CommonSensitiveWordReqEntity
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.CountryInitialVo
import com.obvinor.lib_common.data.DocumentShowHtmlEntity
import com.obvinor.lib_common.data.GetEncryptedInfoVerificationStatusEntity
import com.obvinor.lib_common.data.GetShareShortUrlReqEntity
import com.obvinor.lib_common.data.GroupChatBtnAddGroupMemberRequest
import com.obvinor.lib_common.data.GroupChatRequest
import com.obvinor.lib_common.data.GroupChatResponse
import com.obvinor.lib_common.data.MessageUnReadCountVo
import com.obvinor.lib_common.data.OrderCheckShareOrder
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.obvinor.lib_common.data.OrderFilterShipPortReq
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import com.obvinor.lib_common.data.OrderListItemRepEntity
import com.obvinor.lib_common.data.OrderListReqEntity
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.obvinor.lib_common.data.OrderSearchShipRequest
import com.obvinor.lib_common.data.PhoneCodeVo
import com.obvinor.lib_common.data.QualificationReadRequest
import com.obvinor.lib_common.data.QualificationRequest
import com.obvinor.lib_common.data.QualificationResultVo
import com.obvinor.lib_common.data.QueryShipRequest
import com.obvinor.lib_common.data.SmsSendRequest
import com.obvinor.lib_common.data.UserAccountIdVo
import com.obvinor.lib_common.data.UserIdRequest
import com.obvinor.lib_common.data.UserPermissionRequest
import com.obvinor.lib_common.data.UserPermissionResponse
import com.obvinor.lib_common.data.VerificationCodeRequest

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Sends the request entity as the JSON body and parses the reply's data as a
     * CommonSensitiveWordEntity.
     */
    @POST("agg-app/user/getWordPull")
    suspend fun querySensitiveWords(@Body params: CommonSensitiveWordReqEntity): BaseResult<CommonSensitiveWordEntity>

    /**
     * Takes no parameters, so the request carries only what the client and its interceptors add.
     */
    @POST("agg-app/appSysLanguage/update")
    suspend fun updateAppLanguage(): BaseResult<Any>

    /**
     * 邮箱验证码
     */
    @POST("agg-app/user/mail/getRegVfCode")
    suspend fun sendRegMailCode(@Body params: VerificationCodeRequest): BaseResult<Any>

    /**
     * 邮箱验证码验证
     */
    @POST("agg-app/user/checkMail")
    suspend fun checkMailCode(@Body request: CheckMailCodeRequestEntity): BaseResult<Boolean>

    /**
     * 校验手机验证码
     */
    @POST("agg-app/sms/check")
    suspend fun checkPhoneCode(@Body request: CheckPhoneCodeRequestEntity): BaseResult<Boolean>

    /**
     * 审核状态
     */
    @POST("agg-app/quick/user/account/audit/query")
    suspend fun queryAccountAudit(): BaseResult<AccountAuditVo>

    /**
     * 用户资质结果
     */
    @POST("agg-app/qualification/queryFirstQualificationResult")
    suspend fun queryFirstQualificationResult(@Body params: QualificationRequest): BaseResult<QualificationResultVo>

    /**
     * 查找用户公司
     */
    @POST("agg-app/chat/queryUserCompany")
    suspend fun queryUserCompany(@Body params: ChatFindCompanyByGroupRequest): BaseResult<ChatGroupCompanyInfoVo>

    /**
     * 验证分享是否有效
     */
    @GET("agg-app/order-share/v2/checkIfLegal")
    suspend fun checkOrderShareLegal(@Query("segmentId") segmentId: String): BaseResult<OrderCheckShareOrder>

    /**
     * 获取国家列表
     */
    @GET("agg-app/country/queryAllCountry")
    suspend fun queryAllCountries(@Query("lang") lang: String): BaseResult<ArrayList<CountryInitialVo>>

    /**
     * 未读消息数
     */
    @POST("agg-app/aggMsg/unread/count")
    suspend fun queryUnreadCount(@Body params: UserAccountIdVo?): BaseResult<MessageUnReadCountVo>

    /**
     * 上报接口
     */
    @POST("agg-app/buriedPoint/add")
    suspend fun addBuriedPoint(@Body params: BuriedPointRequest): BaseResult<Any>

    /**
     * 查询手机区号
     */
    @GET("c/country/selectPhoneCode")
    suspend fun queryPhoneCodes(): BaseResult<ArrayList<PhoneCodeVo>>

    /**
     * 验证员工权限
     */
    @POST("agg-app/staffPermission/valid")
    suspend fun validateStaffPermission(@Body params: UserPermissionRequest): BaseResult<UserPermissionResponse>

    /**
     * 证书
     */
    @POST("agg-app/tool/getCertRecord")
    suspend fun queryCertRecord(@Body params: CertRecordRequest): BaseResult<CertRecordResult>

    /**
     * 根据 segmentId 查找业务群组
     */
    @POST("agg-app/chat/findBizGroupBySegmentId")
    suspend fun findBizGroupBySegmentId(@Body params: GroupChatRequest): BaseResult<GroupChatResponse>

    /**
     * The parameter is nullable; when it is null, Retrofit leaves postUrl out of the query string.
     */
    @GET("agg-app/document/showFileApp")
    suspend fun showDocumentFile(@Query("postUrl") postUrl: String?): BaseResult<DocumentShowHtmlEntity>

    /**
     * A GET with no parameters, whose data is parsed as a
     * GetEncryptedInfoVerificationStatusEntity.
     */
    @GET("agg-app/sms/desensitization-send-code/info")
    suspend fun queryEncryptedInfoVerificationStatus(): BaseResult<GetEncryptedInfoVerificationStatusEntity>

    /**
     * Uses an agg-web path rather than agg-app, under the same base URL; the data is parsed as a
     * plain String.
     */
    @POST("agg-web/v9/orderDaily/short-url")
    suspend fun getShareShortUrl(@Body params: GetShareShortUrlReqEntity): BaseResult<String>

    /**
     * Posts the SmsSendRequest as JSON and ignores the data type by declaring it as Any.
     */
    @POST("agg-app/sms/send")
    suspend fun sendSms(@Body request: SmsSendRequest): BaseResult<Any>

    /**
     * 修改用户资质弹窗已读
     */
    @POST("agg-app/qualification/modifyUserBoardCardRead")
    suspend fun markQualificationRead(@Body request: QualificationReadRequest): BaseResult<Any>

    /**
     * This path starts with "c/", not agg-app; the data is parsed as a list of OrderSearchShipRep.
     */
    @POST("c/orders/base/v2/ship/search")
    suspend fun searchOrderShips(@Body params: OrderSearchShipRequest): BaseResult<ArrayList<OrderSearchShipRep>>

    /**
     * The data is parsed as a Boolean.
     */
    @POST("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun addOrRemoveGroupMember(@Body params: GroupChatBtnAddGroupMemberRequest): BaseResult<Boolean>

    /**
     * searchKey goes into the query string, and the data is parsed as a list of
     * OrderFilterShipClientRepEntity.
     */
    @GET("c/order-assist/consigners")
    suspend fun searchConsigners(@Query("searchKey") searchKey: String): BaseResult<ArrayList<OrderFilterShipClientRepEntity>>

    /**
     * Takes the same QueryShipRequest body as queryUserShips but posts it to a different path.
     */
    @POST("agg-app/ship/queryShips")
    suspend fun queryShips(@Body request: QueryShipRequest): BaseResult<ArrayList<CommonShipVo>>

    /**
     * Posts the port filter request and parses the data as a list of OrderFilterShipPortRepEntity.
     */
    @POST("agg-app/port/selectPTASForInquiry")
    suspend fun queryPortsForInquiry(@Body request: OrderFilterShipPortReq): BaseResult<ArrayList<OrderFilterShipPortRepEntity>>

    /**
     * A POST without a body whose data is parsed as a list of OrderFilterShipServiceTypeEntity.
     */
    @POST("agg-app/ordertype/list")
    suspend fun queryOrderTypes(): BaseResult<ArrayList<OrderFilterShipServiceTypeEntity>>

    /**
     * The data is parsed as an Int, so a non-numeric value makes Gson fail while converting the
     * response.
     */
    @GET("agg-app/ip/queryIPRegion")
    suspend fun queryIpRegion(): BaseResult<Int>

    /**
     * Posts the group id request and parses the data as a ChatGroupToShipInfoVo.
     */
    @POST("agg-app/chat/findGroupByGroupId")
    suspend fun findGroupById(@Body params: ChatFindGroupByIdRequest): BaseResult<ChatGroupToShipInfoVo>

    /**
     * Declares the data as Any, so callers can rely only on the BaseResult wrapper.
     */
    @POST("agg-app/chat/checkUser")
    suspend fun checkChatUser(@Body params: UserIdRequest): BaseResult<Any>

    /**
     * Posts the AppVersionRequest and parses the data as an AppVersionVo.
     */
    @POST("agg-app/tool/queryAppVersion")
    suspend fun queryAppVersion(@Body params: AppVersionRequest): BaseResult<AppVersionVo>

    /**
     * Uses the same request and result types as queryShips, but a different endpoint.
     */
    @POST("agg-app/chat/userShip/query")
    suspend fun queryUserShips(@Body request: QueryShipRequest): BaseResult<ArrayList<CommonShipVo>>

    /**
     * Uses an agg-web path; the data is parsed as paged records of OrderListItemRepEntity.
     */
    @POST("agg-web/v9/orders/search")
    suspend fun searchOrders(@Body request: OrderListReqEntity): BaseResult<BasePageRecordsResult<OrderListItemRepEntity>>

}
