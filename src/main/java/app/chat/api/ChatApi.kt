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
import ea.h0_2
import ya.a_2
import ya.f_2
import ya.o_2
import ya.t_2

/**
 * 聊天模块的HTTP接口
 */
interface ChatApi {
    /**
     * 获取离线消息历史记录
     */
    @o_2("agg-app/msg/chat/down/getMessageHistory")
    suspend fun getMessageHistoryDown(@a_2 body: ChatNewLocationHistoryMessageReqEntity): BaseResult<ArrayList<ChatMessageRecordEntity?>?>

    /**
     * 获取消息历史记录
     */
    @o_2("agg-app/chat/getMessageHistory")
    suspend fun getMessageHistory(@a_2 body: ChatMessageReqEntity): BaseResult<ArrayList<ChatMessageRecordEntity?>?>

    /**
     * 群主变更
     */
    @o_2("agg-app/chat/group/changeGroupOwner")
    suspend fun changeGroupOwner(@a_2 body: ChatChangeGroupAdminReqEntity): BaseResult<Boolean>

    /**
     * 当前登录人在群里是否被屏蔽
     */
    @o_2("agg-app/chat/checkUser")
    suspend fun checkBlackUser(@a_2 body: ChatBlackUserReqEntity): BaseResult<ChatBlackUserEntity?>

    /**
     * 群禁言添加群成员
     */
    @o_2("agg-app/forbidden/chat/add")
    suspend fun addGroupMemberMute(@a_2 body: ChatGroupMemberMuteReqEntity): BaseResult<ChatGroupMemberMuteEntity?>

    /**
     * 群禁言移除群成员
     */
    @o_2("agg-app/forbidden/chat/remove")
    suspend fun removeGroupMemberMute(@a_2 body: ChatGroupMemberMuteReqEntity): BaseResult<ChatGroupMemberMuteEntity?>

    /**
     * 同步最新的消息状态
     */
    @o_2("c/groupStatus/modifyStatus")
    suspend fun modifyMessageStatus(@a_2 body: ChatModifyMessageStatusReqEntity): BaseResult<Boolean>

    /**
     * 按消息ID设置已读状态
     */
    @o_2("agg-app/msg/chat/setReadStatusByMsgId")
    suspend fun setReadStatusByMsgId(@a_2 body: ChatReadStatusReqEntity): BaseResult<ArrayList<String>>

    /**
     * 批量添加群管理员
     */
    @o_2("agg-app/chat/batch/addManager")
    suspend fun addGroupManagers(@a_2 body: ChatAddGroupManagerReqEntity): BaseResult<Boolean>

    /**
     * 撤销群管理员
     */
    @o_2("agg-app/chat/group/disqualifyManager")
    suspend fun disqualifyGroupManager(@a_2 body: ChatGroupManagerReqEntity): BaseResult<Boolean>

    /**
     * 新增群成员
     */
    @o_2("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun addGroupMember(@a_2 body: ChatAddGroupMemberRequestEntity): BaseResult<Boolean>

    /**
     * 删除群成员
     */
    @o_2("agg-app/chat/groupMember/addOrRemoveMember")
    suspend fun removeGroupMember(@a_2 body: ChatDeleteGroupMemberReqEntity): BaseResult<Boolean>

    /**
     * 根据群ID查询群信息
     */
    @o_2("agg-app/chat/findGroupByGroupId")
    suspend fun findGroupByGroupId(@a_2 body: ChatGroupIdReqEntity): BaseResult<ChatGroupInfoEntity?>

    /**
     * 根据航段查询业务群
     */
    @o_2("agg-app/chat/findBizGroupBySegmentId")
    suspend fun findBizGroupBySegmentId(@a_2 body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 查询群聊列表信息
     */
    @o_2("agg-app/chat/group/query")
    suspend fun queryGroups(@a_2 body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 查询群聊历史列表
     */
    @o_2("agg-app/chat/group/history/query")
    suspend fun queryGroupHistory(@a_2 body: ChatGroupRequest): BaseResult<ChatGroupResponse?>

    /**
     * 删除推送别名
     */
    @o_2("agg-app/push/deleteAlias")
    suspend fun deletePushAlias(@a_2 body: UserIdRequest): BaseResult<Boolean>

    /**
     * 查询消息已读成员
     */
    @o_2("agg-app/msg/chat/readMember")
    suspend fun queryReadMembers(@a_2 body: ChatMessageReceiptReqEntity): BaseResult<ChatMessageRecipientEntity?>

    /**
     * 搜索聊天内容
     */
    @o_2("agg-app/msg/chat/search")
    suspend fun searchChatContent(@a_2 body: ChatSearchChatContentReqEntity): BaseResult<ChatSearchChatContentResultEntity?>

    /**
     * 查询船务可以IM的航段信息
     */
    @o_2("agg-app/chat/voyage/query")
    suspend fun queryVoyageSegment(@a_2 body: ChatShipSegmentRequest): BaseResult<ChatSegmentResponse?>

    /**
     * 查询历史船务可以IM的航段信息
     */
    @o_2("agg-app/chat/voyage/history/query")
    suspend fun queryVoyageSegmentHistory(@a_2 body: ChatShipSegmentRequest): BaseResult<ChatSegmentResponse?>

    /**
     * 查询船舶群聊列表信息
     */
    @o_2("agg-app/chat/ship/query")
    suspend fun queryShipGroups(@a_2 body: ChatGroupQueryRequest): BaseResult<ChatGroupQueryResponse?>

    /**
     * 查询船舶群聊历史列表
     */
    @o_2("agg-app/chat/ship/history/query")
    suspend fun queryShipGroupHistory(@a_2 body: ChatGroupQueryRequest): BaseResult<ChatGroupQueryResponse?>

    /**
     * 查询定位分享历史
     */
    @o_2("agg-app/msg/chat/position/query")
    suspend fun queryLocationHistory(@a_2 body: ChatLocationHistoryMessageReqEntity): BaseResult<ChatLocationHistoryMessageRepEntity?>

    /**
     * 邀请用户入群
     */
    @o_2("agg-app/chat/groupInvite/addUser")
    suspend fun inviteUserToGroup(@a_2 body: ChatInviteUserReqEntity): BaseResult<Boolean>

    /**
     * 查询邀请列表
     */
    @o_2("agg-app/chat/groupInvite/queryUser")
    suspend fun queryInviteUsers(@a_2 body: ChatQueryInviteUserReqEntity): BaseResult<ArrayList<ChatQueryInviteUserEntity?>?>

    /**
     * 邀请确认
     */
    @o_2("agg-app/chat/groupInvite/confirm")
    suspend fun confirmGroupInvite(@a_2 body: ChatInviteConfirmReqEntity): BaseResult<Boolean>

    /**
     * 修改群聊名称
     */
    @o_2("agg-app/chat/group/modifyGroup")
    suspend fun modifyGroupName(@a_2 body: ChatModifyGroupNameRequest): BaseResult<Boolean>

    /**
     * 获取受邀成员
     */
    @o_2("agg-app/chat/company/queryInviteUser")
    suspend fun queryCompanyInviteUsers(@a_2 body: ChatCompanyMemberReqEntity): BaseResult<ArrayList<ChatChooseMemberEntity?>?>

    /**
     * 主动发起自建群聊
     */
    @o_2("agg-app/self-build/chat/create")
    suspend fun createMultipartyGroup(@a_2 body: ChatCreateMultipartyGroupReqEntity): BaseResult<ChatGroupInfoEntity?>

    /**
     * 查询公司成员信息
     */
    @o_2("agg-app/self-build/chat/voyage/queryCompanyUser")
    suspend fun queryMultipartyGroupCompanyUsers(@a_2 body: ChatMultipartyGroupCompanyUserReqEntity): BaseResult<ChatMultipartyGroupCompanyUserEntity?>

    /**
     * 群解散
     */
    @o_2("agg-app/chat/group/removeGroup")
    suspend fun disbandGroup(@a_2 body: ChatDisbandGroupReqEntity): BaseResult<Boolean>

    /**
     * 引用消息解析查询接口
     */
    @f_2("agg-app/references/quotePreview")
    suspend fun getQuotePreview(@t_2("quoteId") quoteId: String): BaseResult<ChatQuoteInfoResponseEntity?>

    /**
     * 产品订单消息解析查询接口
     */
    @f_2("agg-app/order/queryPreview")
    suspend fun getOrderPreview(@t_2("orderId") orderId: String): BaseResult<ChatQuoteInfoResponseEntity?>

    /**
     * 举报接口
     */
    @o_2("c/chatReport/v1/report")
    suspend fun reportChat(@a_2 body: h0_2): BaseResult<Boolean>

    /**
     * 删除消息
     */
    @o_2("agg-app/chat/deleteMessage")
    suspend fun deleteMessage(@a_2 body: ChatDeleteMessageReqEntity): BaseResult<Boolean>

    /**
     * 查询本地消息历史
     */
    @o_2("agg-app/chat/localMessageHistory")
    suspend fun getLocalMessageHistory(@a_2 body: ChatLocalMessageReqEntity): BaseResult<ChatLocalMessageHistoryEntity>

    /**
     * 备份群聊消息
     */
    @o_2("agg-app/chat/v3/backupMessage")
    suspend fun backupMessage(@a_2 body: ChatBackupMessageEntity):BaseResult<ChatMessageRecordEntity>

    /**
     * 聊天界面举报接口。
     */
    @o_2("/agg-app/report/chat/submit")
    suspend fun submitChatComplaint(@a_2 body: ChatMsgComplaintRequest):BaseResult<Boolean>

}
