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

import ya.a_2
import ya.f_2
import ya.o_2
import ya.t_2

/**
 * Every call is a suspend function whose payload is wrapped in BaseResult. Paths under agg-app,
 * agg-web and c share this interface and one base URL per client instance.
 */
interface ApiService {

    /**
     * The word list comes back as a single CommonSensitiveWordEntity, not as a list.
     */
    @o_2("agg-app/user/getWordPull")
    suspend fun querySensitiveWords(@a_2 params: CommonSensitiveWordReqEntity): BaseResult<CommonSensitiveWordEntity>

    /**
     * Takes no arguments and returns BaseResult<Any>, so callers get nothing typed back.
     */
    @o_2("agg-app/appSysLanguage/update")
    suspend fun updateAppLanguage(): BaseResult<Any>

    /**
     * 邮箱验证码
     */
    @o_2("agg-app/user/mail/getRegVfCode")
    suspend fun sendRegMailCode(@a_2 params: VerificationCodeRequest): BaseResult<Any>

    /**
     * 邮箱验证码验证
     */
    @o_2("agg-app/user/checkMail")
    suspend fun checkMailCode(@a_2 request: CheckMailCodeRequestEntity): BaseResult<Boolean>

    /**
     * 校验手机验证码
     */
    @o_2("agg-app/sms/check")
    suspend fun checkPhoneCode(@a_2 request: CheckPhoneCodeRequestEntity): BaseResult<Boolean>

    /**
     * 审核状态
     */
    @o_2("agg-app/quick/user/account/audit/query")
    suspend fun queryAccountAudit(): BaseResult<AccountAuditVo>

    /**
     * 用户资质结果
     */
    @o_2("agg-app/qualification/queryFirstQualificationResult")
    suspend fun queryFirstQualificationResult(@a_2 params: QualificationRequest): BaseResult<QualificationResultVo>

    /**
     * 查找用户公司
     */
    @o_2("agg-app/chat/queryUserCompany")
    suspend fun queryUserCompany(@a_2 params: ChatFindCompanyByGroupRequest): BaseResult<ChatGroupCompanyInfoVo>

    /**
     * 验证分享是否有效
     */
    @f_2("agg-app/order-share/v2/checkIfLegal")
    suspend fun checkOrderShareLegal(@t_2("segmentId") segmentId: String): BaseResult<OrderCheckShareOrder>

    /**
     * 获取国家列表
     */
    @f_2("agg-app/country/queryAllCountry")
    suspend fun queryAllCountries(@t_2("lang") lang: String): BaseResult<ArrayList<CountryInitialVo>>

    /**
     * 未读消息数
     */
    @o_2("agg-app/aggMsg/unread/count")
    suspend fun queryUnreadCount(@a_2 params: UserAccountIdVo?): BaseResult<MessageUnReadCountVo>

    /**
     * 上报接口
     */
    @o_2("agg-app/buriedPoint/add")
    suspend fun addBuriedPoint(@a_2 params: BuriedPointRequest): BaseResult<Any>

    /**
     * 查询手机区号
     */
    @f_2("c/country/selectPhoneCode")
    suspend fun queryPhoneCodes(): BaseResult<ArrayList<PhoneCodeVo>>

    /**
     * 验证员工权限
     */
    @o_2("agg-app/staffPermission/valid")
    suspend fun validateStaffPermission(@a_2 params: UserPermissionRequest): BaseResult<UserPermissionResponse>

    /**
     * 证书
     */
    @o_2("agg-app/tool/getCertRecord")
    suspend fun queryCertRecord(@a_2 params: CertRecordRequest): BaseResult<CertRecordResult>

    /**
     * 根据 segmentId 查找业务群组
     */
    @o_2("agg-app/chat/findBizGroupBySegmentId")
    suspend fun findBizGroupBySegmentId(@a_2 params: GroupChatRequest): BaseResult<GroupChatResponse>

    /**
     * postUrl is nullable and is handed to the "postUrl" annotation unchanged; nothing is encoded
     * here.
     */
    @f_2("agg-app/document/showFileApp")
    suspend fun showDocumentFile(@t_2("postUrl") postUrl: String?): BaseResult<DocumentShowHtmlEntity>

    @f_2("agg-app/sms/desensitization-send-code/info")
    suspend fun queryEncryptedInfoVerificationStatus(): BaseResult<GetEncryptedInfoVerificationStatusEntity>

    /**
     * Unlike most calls, this path is under agg-web/v9, and the short URL arrives as a plain
     * String payload.
     */
    @o_2("agg-web/v9/orderDaily/short-url")
    suspend fun getShareShortUrl(@a_2 params: GetShareShortUrlReqEntity): BaseResult<String>

    /**
     * Generic SMS send. Registration mail codes go through sendRegMailCode instead.
     */
    @o_2("agg-app/sms/send")
    suspend fun sendSms(@a_2 request: SmsSendRequest): BaseResult<Any>

    /**
     * 修改用户资质弹窗已读
     */
    @o_2("agg-app/qualification/modifyUserBoardCardRead")
    suspend fun markQualificationRead(@a_2 request: QualificationReadRequest): BaseResult<Any>

    /**
     * The path is under c/ with v2, and the results come back as an unpaged ArrayList.
     */
    @o_2("c/orders/base/v2/ship/search")
    suspend fun searchOrderShips(@a_2 params: OrderSearchShipRequest): BaseResult<ArrayList<OrderSearchShipRep>>

    /**
     * Adding and removing share this one path. GroupChatBtnAddGroupMemberRequest is the only
     * input, and the payload is a Boolean.
     */
    @o_2("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun addOrRemoveGroupMember(@a_2 params: GroupChatBtnAddGroupMemberRequest): BaseResult<Boolean>

    /**
     * searchKey is non-nullable, so callers cannot omit it.
     */
    @f_2("c/order-assist/consigners")
    suspend fun searchConsigners(@t_2("searchKey") searchKey: String): BaseResult<ArrayList<OrderFilterShipClientRepEntity>>

    /**
     * Shares QueryShipRequest and ArrayList<CommonShipVo> with queryUserShips but targets a
     * different path.
     */
    @o_2("agg-app/ship/queryShips")
    suspend fun queryShips(@a_2 request: QueryShipRequest): BaseResult<ArrayList<CommonShipVo>>

    /**
     * Ports come back as a full ArrayList with no paging wrapper.
     */
    @o_2("agg-app/port/selectPTASForInquiry")
    suspend fun queryPortsForInquiry(@a_2 request: OrderFilterShipPortReq): BaseResult<ArrayList<OrderFilterShipPortRepEntity>>

    /**
     * Takes no arguments, and the whole order type list is returned at once.
     */
    @o_2("agg-app/ordertype/list")
    suspend fun queryOrderTypes(): BaseResult<ArrayList<OrderFilterShipServiceTypeEntity>>

    /**
     * The region arrives as a bare Int inside BaseResult.
     */
    @f_2("agg-app/ip/queryIPRegion")
    suspend fun queryIpRegion(): BaseResult<Int>

    /**
     * Looks a group up by its id through ChatFindGroupByIdRequest. findBizGroupBySegmentId looks
     * one up by segmentId instead.
     */
    @o_2("agg-app/chat/findGroupByGroupId")
    suspend fun findGroupById(@a_2 params: ChatFindGroupByIdRequest): BaseResult<ChatGroupToShipInfoVo>

    /**
     * The payload is typed Any, so nothing typed comes back beyond BaseResult itself.
     */
    @o_2("agg-app/chat/checkUser")
    suspend fun checkChatUser(@a_2 params: UserIdRequest): BaseResult<Any>

    @o_2("agg-app/tool/queryAppVersion")
    suspend fun queryAppVersion(@a_2 params: AppVersionRequest): BaseResult<AppVersionVo>

    /**
     * Same request and result types as queryShips, but a different path.
     */
    @o_2("agg-app/chat/userShip/query")
    suspend fun queryUserShips(@a_2 request: QueryShipRequest): BaseResult<ArrayList<CommonShipVo>>

    /**
     * This is the only call here that returns paged results, wrapped in BasePageRecordsResult
     * inside BaseResult.
     */
    @o_2("agg-web/v9/orders/search")
    suspend fun searchOrders(@a_2 request: OrderListReqEntity): BaseResult<BasePageRecordsResult<OrderListItemRepEntity>>

}
