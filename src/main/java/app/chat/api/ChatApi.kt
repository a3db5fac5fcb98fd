package app.chat.api

import com.obvinor.chat.entity.ChatAddGroupManagerReqEntity
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.chat.entity.ChatBackupMessageEntity
import com.obvinor.chat.entity.ChatBlackUserEntity
import com.obvinor.chat.entity.ChatBlackUserReqEntity
import com.obvinor.chat.entity.ChatChangeGroupAdminReqEntity
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.chat.entity.ChatCompanyMemberReqEntity
import com.obvinor.chat.entity.ChatCreateMultipartyGroupReqEntity
import com.obvinor.chat.entity.ChatDeleteGroupMemberReqEntity
import com.obvinor.chat.entity.ChatDeleteMessageReqEntity
import com.obvinor.chat.entity.ChatDisbandGroupReqEntity
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupManagerReqEntity
import com.obvinor.chat.entity.ChatGroupMemberMuteEntity
import com.obvinor.chat.entity.ChatGroupMemberMuteReqEntity
import com.obvinor.chat.entity.ChatGroupQueryRequest
import com.obvinor.chat.entity.ChatGroupQueryResponse
import com.obvinor.chat.entity.ChatGroupRequest
import com.obvinor.chat.entity.ChatGroupResponse
import com.obvinor.chat.entity.ChatInviteConfirmReqEntity
import com.obvinor.chat.entity.ChatInviteUserReqEntity
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity
import com.obvinor.chat.entity.ChatLocalMessageReqEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageReqEntity
import com.obvinor.chat.entity.ChatMessageReceiptReqEntity
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.chat.entity.ChatMessageReqEntity
import com.obvinor.chat.entity.ChatModifyGroupNameRequest
import com.obvinor.chat.entity.ChatModifyMessageStatusReqEntity
import com.obvinor.chat.entity.ChatMsgComplaintRequest
import com.obvinor.chat.entity.ChatMultipartyGroupCompanyUserEntity
import com.obvinor.chat.entity.ChatMultipartyGroupCompanyUserReqEntity
import com.obvinor.chat.entity.ChatNewLocationHistoryMessageReqEntity
import com.obvinor.chat.entity.ChatQueryInviteUserEntity
import com.obvinor.chat.entity.ChatQueryInviteUserReqEntity
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.chat.entity.ChatReadStatusReqEntity
import com.obvinor.chat.entity.ChatSearchChatContentReqEntity
import com.obvinor.chat.entity.ChatSearchChatContentResultEntity
import com.obvinor.chat.entity.ChatSegmentResponse
import com.obvinor.chat.entity.ChatShipSegmentRequest
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.UserIdRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 聊天模块的HTTP接口
 */
interface ChatApi {
    /**
     * 获取离线消息历史记录
     */
    @POST("agg-app/msg/chat/down/getMessageHistory")
    suspend fun getMessageHistoryDown(@Body body: ChatNewLocationHistoryMessageReqEntity): BaseResult<ArrayList<ChatMessageRecordEntity?>?>

    /**
     * 获取消息历史记录
     */
    @POST("agg-app/chat/getMessageHistory")
    suspend fun getMessageHistory(@Body body: ChatMessageReqEntity): BaseResult<ArrayList<ChatMessageRecordEntity?>?>

    /**
     * 群主变更
     */
    @POST("agg-app/chat/group/changeGroupOwner")
    suspend fun changeGroupOwner(@Body body: ChatChangeGroupAdminReqEntity): BaseResult<Boolean>

    /**
     * 当前登录人在群里是否被屏蔽
     */
    @POST("agg-app/chat/checkUser")
    suspend fun checkBlackUser(@Body body: ChatBlackUserReqEntity): BaseResult<ChatBlackUserEntity?>

    /**
     * 群禁言添加群成员
     */
    @POST("agg-app/forbidden/chat/add")
    suspend fun addGroupMemberMute(@Body body: ChatGroupMemberMuteReqEntity): BaseResult<ChatGroupMemberMuteEntity?>

    /**
     * 群禁言移除群成员
     */
    @POST("agg-app/forbidden/chat/remove")
    suspend fun removeGroupMemberMute(@Body body: ChatGroupMemberMuteReqEntity): BaseResult<ChatGroupMemberMuteEntity?>

    /**
     * 同步最新的消息状态
     */
    @POST("c/groupStatus/modifyStatus")
    suspend fun modifyMessageStatus(@Body body: ChatModifyMessageStatusReqEntity): BaseResult<Boolean>

    /**
     * 按消息ID设置已读状态
     */
    @POST("agg-app/msg/chat/setReadStatusByMsgId")
    suspend fun setReadStatusByMsgId(@Body body: ChatReadStatusReqEntity): BaseResult<ArrayList<String>>

    /**
     * 批量添加群管理员
     */
    @POST("agg-app/chat/batch/addManager")
    suspend fun addGroupManagers(@Body body: ChatAddGroupManagerReqEntity): BaseResult<Boolean>

    /**
     * 撤销群管理员
     */
    @POST("agg-app/chat/group/disqualifyManager")
    suspend fun disqualifyGroupManager(@Body body: ChatGroupManagerReqEntity): BaseResult<Boolean>

    /**
     * 新增群成员
     */
    @POST("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun addGroupMember(@Body body: ChatAddGroupMemberRequestEntity): BaseResult<Boolean>

    /**
     * 删除群成员
     */
    @POST("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun removeGroupMember(@Body body: ChatDeleteGroupMemberReqEntity): BaseResult<Boolean>

    /**
     * 根据群ID查询群信息
     */
    @POST("agg-app/chat/findGroupByGroupId")
    suspend fun findGroupByGroupId(@Body body: ChatGroupIdReqEntity): BaseResult<ChatGroupInfoEntity?>

    /**
     * 根据航段查询业务群
     */
    @POST("agg-app/chat/findBizGroupBySegmentId")
    suspend fun findBizGroupBySegmentId(@Body body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 查询群聊列表信息
     */
    @POST("agg-app/chat/group/query")
    suspend fun queryGroups(@Body body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 查询群聊历史列表
     */
    @POST("agg-app/chat/group/history/query")
    suspend fun queryGroupHistory(@Body body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 删除推送别名
     */
    @POST("agg-app/push/deleteAlias")
    suspend fun deletePushAlias(@Body body: UserIdRequest): BaseResult<Boolean>

    /**
     * 查询消息已读成员
     */
    @POST("agg-app/msg/chat/readMember")
    suspend fun queryReadMembers(@Body body: ChatMessageReceiptReqEntity): BaseResult<ChatMessageRecipientEntity?>

    /**
     * 搜索聊天内容
     */
    @POST("agg-app/msg/chat/search")
    suspend fun searchChatContent(@Body body: ChatSearchChatContentReqEntity): BaseResult<ChatSearchChatContentResultEntity?>

    /**
     * 查询船务可以IM的航段信息
     */
    @POST("agg-app/chat/voyage/query")
    suspend fun queryVoyageSegment(@Body body: ChatShipSegmentRequest): BaseResult<ChatSegmentResponse?>

    /**
     * 查询历史船务可以IM的航段信息
     */
    @POST("agg-app/chat/voyage/history/query")
    suspend fun queryVoyageSegmentHistory(@Body body: ChatShipSegmentRequest): BaseResult<ChatSegmentResponse?>

    /**
     * 查询船舶群聊列表信息
     */
    @POST("agg-app/chat/ship/query")
    suspend fun queryShipGroups(@Body body: ChatGroupQueryRequest): BaseResult<ChatGroupQueryResponse?>

    /**
     * 查询船舶群聊历史列表
     */
    @POST("agg-app/chat/ship/history/query")
    suspend fun queryShipGroupHistory(@Body body: ChatGroupQueryRequest): BaseResult<ChatGroupQueryResponse?>

    /**
     * 查询定位分享历史
     */
    @POST("agg-app/msg/chat/position/query")
    suspend fun queryLocationHistory(@Body body: ChatLocationHistoryMessageReqEntity): BaseResult<ChatLocationHistoryMessageRepEntity?>

    /**
     * 邀请用户入群
     */
    @POST("agg-app/chat/groupInvite/addUser")
    suspend fun inviteUserToGroup(@Body body: ChatInviteUserReqEntity): BaseResult<Boolean>

    /**
     * 查询邀请列表
     */
    @POST("agg-app/chat/groupInvite/queryUser")
    suspend fun queryInviteUsers(@Body body: ChatQueryInviteUserReqEntity): BaseResult<ArrayList<ChatQueryInviteUserEntity?>?>

    /**
     * 邀请确认
     */
    @POST("agg-app/chat/groupInvite/confirm")
    suspend fun confirmGroupInvite(@Body body: ChatInviteConfirmReqEntity): BaseResult<Boolean>

    /**
     * 修改群聊名称
     */
    @POST("agg-app/chat/group/modifyGroup")
    suspend fun modifyGroupName(@Body body: ChatModifyGroupNameRequest): BaseResult<Boolean>

    /**
     * 获取受邀成员
     */
    @POST("agg-app/chat/company/queryInviteUser")
    suspend fun queryCompanyInviteUsers(@Body body: ChatCompanyMemberReqEntity): BaseResult<ArrayList<ChatChooseMemberEntity?>?>

    /**
     * 主动发起自建群聊
     */
    @POST("agg-app/self-build/chat/create")
    suspend fun createMultipartyGroup(@Body body: ChatCreateMultipartyGroupReqEntity): BaseResult<ChatGroupInfoEntity?>

    /**
     * 查询公司成员信息
     */
    @POST("agg-app/self-build/chat/voyage/queryCompanyUser")
    suspend fun queryMultipartyGroupCompanyUsers(@Body body: ChatMultipartyGroupCompanyUserReqEntity): BaseResult<ChatMultipartyGroupCompanyUserEntity?>

    /**
     * 群解散
     */
    @POST("agg-app/chat/group/removeGroup")
    suspend fun disbandGroup(@Body body: ChatDisbandGroupReqEntity): BaseResult<Boolean>

    /**
     * 引用消息解析查询接口
     */
    @GET("agg-app/references/quotePreview")
    suspend fun getQuotePreview(@Query("quoteId") quoteId: String): BaseResult<ChatQuoteInfoResponseEntity?>

    /**
     * 产品订单消息解析查询接口
     */
    @GET("agg-app/order/queryPreview")
    suspend fun getOrderPreview(@Query("orderId") orderId: String): BaseResult<ChatQuoteInfoResponseEntity?>

    /**
     * 举报接口
     */
    @POST("c/chatReport/v1/report")
    suspend fun reportChat(@Body body: RequestBody): BaseResult<Boolean>

    /**
     * 删除消息
     */
    @POST("agg-app/chat/deleteMessage")
    suspend fun deleteMessage(@Body body: ChatDeleteMessageReqEntity): BaseResult<Boolean>

    /**
     * 查询本地消息历史
     */
    @POST("agg-app/chat/localMessageHistory")
    suspend fun getLocalMessageHistory(@Body body: ChatLocalMessageReqEntity): BaseResult<ChatLocalMessageHistoryEntity>

    /**
     * 备份群聊消息
     */
    @POST("agg-app/chat/v3/backupMessage")
    suspend fun backupMessage(@Body body: ChatBackupMessageEntity):BaseResult<ChatMessageRecordEntity>

    /**
     * 聊天界面举报接口。
     */
    @POST("/agg-app/report/chat/submit")
    suspend fun submitChatComplaint(@Body body: ChatMsgComplaintRequest):BaseResult<Boolean>

}
