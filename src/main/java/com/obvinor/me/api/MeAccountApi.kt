/*
 * Declares the account-area endpoints as Retrofit suspend functions, so every call must run inside
 * a coroutine. Paths are relative to the base URL the client is built with. Each call wraps its
 * payload in BaseResult. @Body arguments become the serialized request body and @Query arguments
 * are appended to the URL.
 */
package com.obvinor.me.api

import com.obvinor.lib_common.data.BasePageRecordsResult
import com.obvinor.lib_common.data.BasePageResult
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.me.data.AccountRoleVo
import com.obvinor.me.data.BindMailRequest
import com.obvinor.me.data.BoardCardItemVo
import com.obvinor.me.data.BoardCardListRequest
import com.obvinor.me.data.BoardCardRequest
import com.obvinor.me.data.CheckMobileSmsRequest
import com.obvinor.me.data.CountryInitialVo
import com.obvinor.me.data.CreateCertRequest
import com.obvinor.me.data.DepartmentVo
import com.obvinor.me.data.DiscernBoardPassVo
import com.obvinor.me.data.DiscernIdentityRequest
import com.obvinor.me.data.DiscernIdentityVo
import com.obvinor.me.data.FeedBackRequest
import com.obvinor.me.data.FirstQualificationCreateRequest
import com.obvinor.me.data.IdsVo
import com.obvinor.me.data.ImageVo
import com.obvinor.me.data.MeOperateInviteReqEntity
import com.obvinor.me.data.MePortInfoEntity
import com.obvinor.me.data.MeQueryCouponEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyEntity
import com.obvinor.me.data.MeQueryInviteInfoByKeyReqEntity
import com.obvinor.me.data.MessageInfoRequest
import com.obvinor.me.data.PortSearchReqEntity
import com.obvinor.me.data.PortsRequest
import com.obvinor.me.data.PortsResponseVo
import com.obvinor.me.data.PostVo
import com.obvinor.me.data.StaffAuditRequest
import com.obvinor.me.data.StaffInviteVo
import com.obvinor.me.data.StaffListRequest
import com.obvinor.me.data.StaffUserVo
import com.obvinor.me.data.SystemMsgInfoResponse
import com.obvinor.me.data.SystemMsgResponse
import com.obvinor.me.data.TypeResponse
import com.obvinor.me.data.TypeVo
import com.obvinor.me.data.UpdateUserInfoRequest
import com.obvinor.me.data.UserCertVo
import com.obvinor.me.data.UserDataVo
import com.obvinor.me.data.WorkingMessageRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 个人中心账户接口
 */
interface MeAccountApi {

    // ---- 我的 ----
    // 当前登录账户的用户信息
    @POST("agg-app/company/getLoginAccountInfo")
    suspend fun fetchUserData(): BaseResult<UserDataVo>

    // 用户在各角色下的账户
    @POST("agg-app/user/getUserInfo")
    suspend fun fetchAccountRole(): BaseResult<AccountRoleVo>

    /**
     * Takes no argument and sends a POST without a body; the Any payload carries no typed data.
     */
    @POST("agg-app/user/logout")
    suspend fun logout(): BaseResult<Any>

    // 我的页面查询优惠券信息
    @POST("agg-app/coupon/queryByUserAccountId")
    suspend fun fetchCoupon(@Query("userAccountId") userAccountId: String): BaseResult<MeQueryCouponEntity>

    // ---- 个人信息、邮箱、注销、反馈 ----
    @POST("agg-app/user/updateUserInfo")
    suspend fun updateUserInfo(@Body request: UpdateUserInfoRequest): BaseResult<UserDataVo>

    /**
     * Unlike the other update calls, this returns a String payload.
     */
    @POST("agg-app/user/bindEmail")
    suspend fun bindMail(@Body request: BindMailRequest): BaseResult<String>

    /**
     * Only success or failure matters here, since the payload type is Any.
     */
    @POST("agg-app/sms/check")
    suspend fun checkMobileSms(@Body request: CheckMobileSmsRequest): BaseResult<Any>

    /**
     * Takes no argument; the account to close comes from nothing in the request itself.
     */
    @POST("agg-app/user/closeAccount")
    suspend fun closeAccount(): BaseResult<Any>

    @POST("agg-app/feedback/add")
    suspend fun feedback(@Body request: FeedBackRequest): BaseResult<Any>

    // ---- 国家、港口 ----
    @GET("agg-app/country/queryAllCountry")
    suspend fun getCountries(@Query("lang") lang: String?): BaseResult<ArrayList<CountryInitialVo>>

    /**
     * Differs from fetchPorts below in path, request and response types; the two are not
     * interchangeable.
     */
    @POST("agg-app/port/list")
    suspend fun searchPorts(@Body request: PortSearchReqEntity): BaseResult<MePortInfoEntity>

    @POST("agg-app/port/queryByCountry")
    suspend fun fetchPorts(@Body request: PortsRequest): BaseResult<PortsResponseVo>

    // ---- 资质、登轮证 ----
    @POST("agg-app/qualification/getUserCert")
    suspend fun getUserCert(): BaseResult<UserCertVo>

    /**
     * The type field of TypeVo picks which dictionary comes back, for example board_role.
     */
    @POST("agg-app/dict/list")
    suspend fun boardTypeList(@Body request: TypeVo): BaseResult<ArrayList<TypeResponse>>

    /**
     * createCert, firstQualificationCreate and createBoardCard all return Any, so callers learn
     * only whether they succeeded.
     */
    @POST("agg-app/qualification/createCert")
    suspend fun createCert(@Body request: CreateCertRequest): BaseResult<Any>

    @POST("agg-app/qualification/createFirstQualification")
    suspend fun firstQualificationCreate(@Body request: FirstQualificationCreateRequest): BaseResult<Any>

    @POST("agg-app/qualification/createUserBoardCardAndCert")
    suspend fun createBoardCard(@Body request: BoardCardRequest): BaseResult<Any>

    /**
     * The board pass image goes in as an ImageVo, and the recognized fields come back as
     * DiscernBoardPassVo.
     */
    @POST("agg-app/ocr/boardPass")
    suspend fun discernBoardPass(@Body request: ImageVo): BaseResult<DiscernBoardPassVo>

    @POST("agg-app/ocr/identity")
    suspend fun discernIdentity(@Body request: DiscernIdentityRequest): BaseResult<DiscernIdentityVo>

    /**
     * The payload type is a nullable BasePageResult, so a successful result may still carry null
     * data.
     */
    @POST("agg-app/qualification/queryUserBoardCardByPage")
    suspend fun getBoardCardList(@Body request: BoardCardListRequest): BaseResult<BasePageResult<BoardCardItemVo>?>

    // ---- 员工 ----
    @POST("agg-app/staff/audit")
    suspend fun staffAudit(@Body request: StaffAuditRequest): BaseResult<Any>

    /**
     * Unlike getBoardCardList, the page type here is non-null.
     */
    @POST("agg-app/staff/page")
    suspend fun staffList(@Body request: StaffListRequest): BaseResult<BasePageResult<StaffUserVo>>

    /**
     * Sending an invitation returns a Boolean payload, apart from the result wrapper.
     */
    @POST("agg-app/employee-invitation/send")
    suspend fun staffInvite(@Body request: StaffInviteVo): BaseResult<Boolean>

    /**
     * This and postList take no body and return whole lists rather than pages.
     */
    @POST("agg-app/department/list")
    suspend fun departmentList(): BaseResult<ArrayList<DepartmentVo>>

    @POST("agg-app/post/list")
    suspend fun postList(): BaseResult<ArrayList<PostVo>>

    // ---- 系统消息 ----
    @POST("agg-app/aggMsg/page?type=1")
    suspend fun sendWarningMessage(@Body request: WorkingMessageRequest): BaseResult<SystemMsgResponse>

    /**
     * Uses the same path and request type as the warning call above, with the type written into
     * the path (1, 2, 3) instead of passed as a parameter. Retrofit keeps that literal query in
     * the URL.
     */
    @POST("agg-app/aggMsg/page?type=2")
    suspend fun sendWorkingMessage(@Body request: WorkingMessageRequest): BaseResult<SystemMsgResponse>

    @POST("agg-app/aggMsg/page?type=3")
    suspend fun sendChatMessage(@Body request: WorkingMessageRequest): BaseResult<SystemMsgResponse>

    @POST("agg-app/aggMsg/detail")
    suspend fun queryMessageInfo(@Body request: MessageInfoRequest): BaseResult<SystemMsgInfoResponse>

    /**
     * Delete and mark-read both take an IdsVo, so one set of ids can feed either call.
     */
    @POST("agg-app/aggMsg/delete")
    suspend fun deleteMessages(@Body request: IdsVo): BaseResult<Any>

    @POST("agg-app/aggMsg/read")
    suspend fun markMessagesRead(@Body request: IdsVo): BaseResult<Any>

    /**
     * Returns a Boolean payload for the chosen invite operation.
     */
    @POST("agg-app/order-share/operate")
    suspend fun operateInvite(@Body request: MeOperateInviteReqEntity): BaseResult<Boolean>

    // 校验是否有权限查看消息内容：type 1 链接、2 订单、3 群组
    @POST("agg-app/aggMsg/checkAccess")
    suspend fun checkMessage(@Query("type") type: String, @Query("value") value: String): BaseResult<Boolean>

    /**
     * Looks up invite details by the key carried in the request body.
     */
    @POST("agg-app/order-share/queryByKey")
    suspend fun queryInviteInfoByKey(@Body request: MeQueryInviteInfoByKeyReqEntity): BaseResult<MeQueryInviteInfoByKeyEntity>
}
