/*
 * Holds the state of a group chat's info, member, manager, invite and search screens as StateFlows
 * and fills them from chat API calls. Each public method launches a coroutine in viewModelScope.
 * That coroutine builds a request with flowResult, hands a failed FlowResult to flowRequest (often
 * an empty block), and writes the success data into a private MutableStateFlow that is exposed
 * read-only. Calls that change the group mostly report success by setting a Boolean flow to true,
 * and nothing here resets those flags. LoadGroupInfo fans one group lookup out into the cache,
 * info, detail, notice, member grid and counts. searchChatContent keeps a single search in flight
 * through searchJob.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat2.LoginServiceHelper
import app.chat.api.ApiServices
import app.chat.media.ChatGroupManager
import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatChooseMemberEntity
import com.obvinor.chat.entity.ChatCompanyMemberReqEntity
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.lib_common.data.BaseResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.chat.entity.ChatAddGroupManagerReqEntity
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.chat.entity.ChatBlackUserReqEntity
import com.obvinor.chat.entity.ChatChangeGroupAdminReqEntity
import com.obvinor.chat.entity.ChatDisbandGroupReqEntity
import com.obvinor.chat.entity.ChatGroupManagerReqEntity
import com.obvinor.chat.entity.ChatModifyGroupNameRequest
import com.obvinor.chat.entity.ChatPageReqEntity
import com.obvinor.chat.entity.ChatQueryInviteUserReqEntity
import com.obvinor.chat.entity.ChatSearchChatContentReqEntity
import com.obvinor.chat.entity.ChatAnnouncementEntity
import com.obvinor.chat.entity.ChatBlackUserEntity
import com.obvinor.chat.entity.ChatDeleteGroupMemberReqEntity
import com.obvinor.chat.entity.ChatGroupManagerInfoEntity
import com.obvinor.chat.entity.ChatGroupMemberInfoEntity
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import com.obvinor.chat.entity.ChatInviteConfirmReqEntity
import com.obvinor.chat.entity.ChatInviteUserReqEntity
import com.obvinor.chat.entity.ChatQueryInviteUserEntity
import com.obvinor.chat.entity.ChatSearchChatContentResultEntity
import com.obvinor.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatGroupInfoViewModel : BaseViewModel() {

    /**
     * Backs both groupInfoState and groupInfo. LoadGroupInfo is the only code here that writes it.
     */
    private val _groupInfoState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfoState: StateFlow<ChatGroupInfoEntity?> = _groupInfoState

    /**
     * Backs both chooseMembersState and chooseMembers. ApplyGroupMembers fills it, and
     * loadGroupMembers swaps in a new empty list when isNeedAdd or isNeedSelf is set.
     */
    private val _chooseMembersState = MutableStateFlow<ArrayList<ChatChooseMemberEntity>?>(null)
    val chooseMembersState: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _chooseMembersState

    
    // 使用StateFlow来管理所有状态
    private val _groupMembersState = MutableStateFlow<ArrayList<ChatGroupMemberInfoEntity>?>(null)
    //群成员成员
    var groupMembers: StateFlow<ArrayList<ChatGroupMemberInfoEntity>?> = _groupMembersState
        private set
    
    /**
     * Each write replaces the whole map: "totalSize" and "actualSize", the member count of the
     * group last loaded.
     */
    private val _memberCountsState = MutableStateFlow<HashMap<String, Int>?>(null)
    //群成员统计数量
    var memberCounts: StateFlow<HashMap<String, Int>?> = _memberCountsState
        private set
    
    private val _isMuteState = MutableStateFlow(false)
    var isMute: StateFlow<Boolean> = _isMuteState
        private set
    
    /**
     * Carries the isManager argument of the last loadGroupMembers call.
     */
    private val _isPinnedState = MutableStateFlow(false)
    var isPinned: StateFlow<Boolean> = _isPinnedState
        private set
    
    /**
     * Set from the afficheBrief of each group lookup that LoadGroupInfo collects.
     */
    private val _announcementState = MutableStateFlow<ChatAnnouncementEntity?>(null)
    var announcement: StateFlow<ChatAnnouncementEntity?> = _announcementState
        private set
    
    private val _groupRoleState = MutableStateFlow(-1)
    private var groupRole: StateFlow<Int> = _groupRoleState
    
    private val _isRefreshingLive = MutableLiveData<Boolean>()
    var isRefreshing: LiveData<Boolean> = _isRefreshingLive
        private set
    
    /**
     * Replaced whole by each removeGroupMember answer.
     */
    private val _memberListState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    var memberList: StateFlow<List<ChatGroupMemberListEntity>?> = _memberListState
        private set
    
    /**
     * Set true when transferGroupOwner succeeds. Nothing here sets it back to false.
     */
    private val _isCheckedState = MutableStateFlow(false)
    var isChecked: StateFlow<Boolean> = _isCheckedState
        private set
    
    private val _allMembersState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    private var allMembers: StateFlow<List<ChatGroupMemberListEntity>?> = _allMembersState
    
    /**
     * Written by loadGroupMembers when isManager is true: the owner and managers, optionally
     * followed by the add and remove entries.
     */
    private val _managersState = MutableStateFlow<List<ChatGroupManagerInfoEntity>?>(null)
    var managers: StateFlow<List<ChatGroupManagerInfoEntity>?> = _managersState
        private set
    
    /**
     * Written by loadGroupMembers when isManager is false: every member that is neither owner
     * (flag 1) nor manager (flag 2).
     */
    private val _selectedMembersState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    var selectedMembers: StateFlow<List<ChatGroupMemberListEntity>?> = _selectedMembersState
        private set
    
    /**
     * Set true when inviteGroupMembers succeeds and never reset here.
     */
    private val _isAllowedState = MutableStateFlow(false)
    var isAllowed: StateFlow<Boolean> = _isAllowedState
        private set
    
    /**
     * Set true when addGroupMembers succeeds and never reset here.
     */
    private val _isAdminState = MutableStateFlow(false)
    var isAdmin: StateFlow<Boolean> = _isAdminState
        private set
    
    /**
     * Set true once the disband request of exitGroup succeeds.
     */
    private val _isJoinedState = MutableStateFlow(false)
    var isJoined: StateFlow<Boolean> = _isJoinedState
        private set
    
    private val _memberTotalState = MutableStateFlow(0)
    private var memberTotal: StateFlow<Int> = _memberTotalState
    
    private val _inviteCountState = MutableStateFlow(0)
    private var inviteCount: StateFlow<Int> = _inviteCountState
    
    var chooseMembers: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _chooseMembersState
        private set
    
    /**
     * Set true once addGroupMember succeeds.
     */
    private val _isSavingState = MutableStateFlow(false)
    var isSaving: StateFlow<Boolean> = _isSavingState
        private set
    
    private val _isSelectedState = MutableStateFlow(false)
    var isSelected: StateFlow<Boolean> = _isSelectedState
        private set
    
    private val _searchResultState = MutableStateFlow<ChatSearchChatContentResultEntity?>(null)
    var searchResult: StateFlow<ChatSearchChatContentResultEntity?> = _searchResultState
        private set
    /**
     * Each searchChatContent call replaces this job. Cancelling a job that has already finished or
     * been cancelled has no effect, so cancelSearch may be called with no search running.
     */
    private var searchJob: Job? = null

    /**
     * Drops the answer of the search in flight.
     */
    fun cancelSearch() {
        // searchResult keeps whatever it held when the job stopped: null if searchChatContent
        // cleared it and no answer came yet.
        searchJob?.cancel()
    }
    
    var groupInfo: StateFlow<ChatGroupInfoEntity?> = _groupInfoState
        private set
    
    /**
     * Holds the Boolean the server returns for updateAnnouncement rather than a fixed true, so a
     * false answer is published as false.
     */
    private val _isClearSuccessState = MutableStateFlow(false)
    //群公告保存成功
    val isClearSuccess: StateFlow<Boolean> = _isClearSuccessState

    /**
     * Set true once updateGroupName succeeds.
     */
    private val _isFriendState = MutableStateFlow(false)
    var isFriend: StateFlow<Boolean> = _isFriendState
        private set
    
    /**
     * inviteUsers sets this flag to true and nothing here resets it.
     * StateFlow drops equal values, so after the first success, later successes do not emit again
     * to collectors.
     */
    private val _isInvitingState = MutableStateFlow(false)
    var isInviting: StateFlow<Boolean> = _isInvitingState
        private set
    
    /**
     * Null when the last answer carried no data. Null entries are dropped from the list.
     */
    private val _queryInviteUsersState = MutableStateFlow<ArrayList<ChatQueryInviteUserEntity>?>(null)
    var queryInviteUsers: StateFlow<ArrayList<ChatQueryInviteUserEntity>?> = _queryInviteUsersState
        private set
    
    private val _selectedChooseState = MutableStateFlow<ArrayList<ChatChooseMemberEntity>?>(null)
    private val selectedChoose: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _selectedChooseState
    
    /**
     * Set true once confirmInvite succeeds.
     */
    private val _isBlockedState = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlockedState
    
    /**
     * Written with the same entity as groupInfo but without the null step, so an equal answer does
     * not emit again here.
     */
    private val _groupDetailState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupDetail: StateFlow<ChatGroupInfoEntity?> = _groupDetailState
    
    /**
     * Holds the data of the last checkBlackUser answer from unblockUser, null included.
     */
    private val _blackUserState = MutableStateFlow<ChatBlackUserEntity?>(null)
    //黑名单用户的信息
    val blackUser: StateFlow<ChatBlackUserEntity?> = _blackUserState

    fun transferGroupOwner(groupId: Long, userName: String, transferId: String) {
        // Pins Dispatchers.Main, where the other methods keep viewModelScope's default of
        // Main.immediate. The start of this block is therefore posted to the main thread instead
        // of running at once.
        viewModelScope.launch(Dispatchers.Main) {
            // flowResult's first argument is the flag that LoadGroupInfo fills from isShowLoading.
            // This call passes true.
            flowResult(true) { ApiServices.chatApi.changeGroupOwner(ChatChangeGroupAdminReqEntity(groupId, userName, transferId)) }
                .flowRequest { }
                .collectResult { _isCheckedState.value = true }
        }
    }

    /**
     * 解除拉黑用户
     */
    fun unblockUser(userId: String) {
        viewModelScope.launch {
            // Asks whether the user is blocked in the chat; the answer lands on blackUser.
            flowResult(true) { ApiServices.chatApi.checkBlackUser(ChatBlackUserReqEntity(userId)) }
                .flowRequest { }
                .collectResult { _blackUserState.value = it.news.data }
        }
    }

    /**
     * Success is reported through isSelected, which stays true after the first success.
     */
    fun deleteGroupMembers(entity: ChatDeleteGroupMemberReqEntity) {
        viewModelScope.launch {
            // The entity is sent as given. The empty flowRequest block means a failed delete
            // changes no state, and the same holds for the other empty blocks below.
            flowResult(true) { ApiServices.chatApi.removeGroupMember(entity) }
                .flowRequest { }
                .collectResult { _isSelectedState.value = true }
        }
    }

    /**
     * Disbands the group. Success is reported through isJoined.
     */
    fun exitGroup(groupId: Long) {
        viewModelScope.launch {
            flowResult(true) { ApiServices.chatApi.disbandGroup(ChatDisbandGroupReqEntity(groupId)) }
                .flowRequest { }
                .collectResult { _isJoinedState.value = true }
        }
    }

    fun addGroupMembers(groupId: Long, userInfos: ArrayList<String>) {
        // The group id is sent as a string, together with the user ids in userInfos.
        viewModelScope.launch {
            // Makes the users group managers and reports success through isAdmin.
            flowResult(true) { ApiServices.chatApi.addGroupManagers(ChatAddGroupManagerReqEntity(groupId.toString(), userInfos)) }
                .flowRequest { }
                .collectResult { _isAdminState.value = true }
        }
    }

    //添加群成员
    fun addGroupMember(entity: ChatAddGroupMemberRequestEntity) {
        // Success is reported through isSaving.
        viewModelScope.launch {
            flowResult(true) { ApiServices.chatApi.addGroupMember(entity) }
                .flowRequest { }
                .collectResult { _isSavingState.value = true }
        }
    }

    /**
     * Loads the group's members for the member grid (groupMembers and memberCounts).
     */
    fun dismissGroup(groupId: Long, isLimit: Boolean = false, isDisbandGroup: Boolean = false, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            // Runs the same LoadGroupInfo pass as loadGroupInfo. isShowLoading defaults to true
            // here and to false there.
            LoadGroupInfo(groupId, isShowLoading).invoke(this)
        }
    }

    /**
     * 判断群成员
     */
    fun loadGroupMembers(groupId: Long, isManager: Boolean = false, isNeedAdd: Boolean = false, isNeedSelf: Boolean = false) {
        viewModelScope.launch {
            // Reads the whole group with findGroupByGroupId and derives a single list from its
            // members. groupInfo and the member grid are left alone.
            flowResult { ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId)) }
                .flowRequest { showGroupMemberError(it) }
                .collectResult { result ->
                    val members = result.news.data?.members.orEmpty()
                    // Drops any earlier choice list before the manager or candidate list is
                    // rebuilt.
                    if (isNeedAdd || isNeedSelf) {
                        _chooseMembersState.value = ArrayList()
                    }
                    // Example: owner A (flag 1), manager B who is the current user (flag 2), and C
                    // with another flag. With isManager and isNeedAdd but not isNeedSelf, managers
                    // becomes [A, add 4, remove 5]. Adding isNeedSelf gives [A, B, 4, 5]. With
                    // isManager false, selectedMembers becomes [C].
                    _isPinnedState.value = isManager
                    // Managers (owner 1, manager 2) for the manager screens; the other members as
                    // candidates otherwise.
                    if (isManager) {
                        // isNeedAdd appends the add (4) and remove (5) entries the manager grid opens.
                        // The current user is left out unless isNeedSelf (the remove-manager list).
                        _managersState.value = members.filter { (it.flag == 1 || it.flag == 2) && (isNeedSelf || it.userId != LoginServiceHelper.instance.userName) }.map { ChatGroupManagerInfoEntity(it, it.flag) } +
                            (if (isNeedAdd) listOf(ChatGroupManagerInfoEntity(null, 4), ChatGroupManagerInfoEntity(null, 5)) else emptyList())
                    } else {
                        // Each kept member is wrapped with both ChatGroupMemberListEntity flags
                        // false. The current user is not filtered out in this branch.
                        _selectedMembersState.value = members.filter { it.flag != 1 && it.flag != 2 }.map { ChatGroupMemberListEntity(it, false, false) }
                    }
                }
        }
    }

    /**
     * Saves the group notice. Success is reported through isClearSuccess.
     */
    fun updateAnnouncement(groupId: Long, announcement: String?) {
        viewModelScope.launch {
            // Goes through modifyGroupName with a null name, the Int form of groupId and the
            // notice text, which may itself be null.
            flowResult(true) { ApiServices.chatApi.modifyGroupName(ChatModifyGroupNameRequest(groupId.toInt(), null, announcement)) }
                .flowRequest { }
                .collectResult { _isClearSuccessState.value = it.news.data }
        }
    }

    //获取全员
    fun fetchMemberInfo(groupId: Long) {
        viewModelScope.launch {
            // Fills chooseMembers with the users that may be invited.
            flowResult { FetchGroupMembers(groupId)() }
                .flowRequest { CompanyMembersErrorToast()(it) }
                .collectResult { ApplyGroupMembers()(it) }
        }
    }

    fun loadGroupInfo(groupId: Long, isShowLoading: Boolean = false, isRefresh: Boolean = true) {
        // Each call launches its own lookup, so two quick calls can finish in either order, and
        // the answer that arrives last wins.
        viewModelScope.launch {
            // 群信息请求在单独的协程中执行
            LoadGroupInfo(groupId, isShowLoading).invoke(this)
        }
    }

    fun removeGroupMember(groupId: Long, isDeleteMember: Boolean = false) {
        viewModelScope.launch {
            // The response replaces memberList whole.
            flowResult { ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId)) }
                .flowRequest { showGroupMemberError(it) }
                .collectResult { result ->
                    val members = result.news.data?.members.orEmpty()
                    // Never the user himself; deleting leaves out the owner (flag 1); otherwise group type 3
                    // lists only voyage managers (the view model's BuildMemberList rules).
                    val me = LoginServiceHelper.instance.userName
                    // A groupType of null, or any value other than 1, 2 or 3, makes the list empty
                    // when not deleting.
                    val type = result.news.data?.groupType
                    // Example for type 3 with members me, A (voyageManager, flag 1) and B (another
                    // account type). Not deleting gives [A]. Deleting drops the owner A and gives
                    // [B].
                    _memberListState.value = members.filter { m ->
                        m.userId != me && if (isDeleteMember) m.flag != 1 else type == 1 || type == 2 || (type == 3 && m.accountType == "voyageManager")
                    }.map { ChatGroupMemberListEntity(it, false, false) }
                    // The count is refreshed only when asked. The list is always replaced.
                    if (isDeleteMember) {
                        // Both keys get the full member count, which includes the current user
                        // even though memberList leaves that user out. Six members give 6 and 6,
                        // while the list holds at most 5.
                        _memberCountsState.value = hashMapOf("totalSize" to members.size, "actualSize" to members.size)
                    }
                }
        }
    }

    fun confirmInvite(bean: ChatInviteConfirmReqEntity) {
        viewModelScope.launch {
            // Success is reported through isBlocked.
            flowResult(true) { ApiServices.chatApi.confirmGroupInvite(bean) }
                .flowRequest { }
                .collectResult { _isBlockedState.value = true }
        }
    }

    /**
     * Removes the first user of userInfos from the group's managers. Success is reported through
     * isAllowed.
     */
    fun inviteGroupMembers(groupId: Long, userInfos: ArrayList<String>) {
        viewModelScope.launch {
            flowResult(true) { ApiServices.chatApi.disqualifyGroupManager(ChatGroupManagerReqEntity(groupId.toString(), userInfos.firstOrNull() ?: "")) }
                .flowRequest { }
                .collectResult { _isAllowedState.value = true }
        }
    }

    /**
     * 查询邀请成员信息
     */
    fun queryInviteUsers(groupId: Long) {
        viewModelScope.launch {
            // Later calls do not cancel earlier ones, so overlapping queries land in the order
            // their answers arrive.
            flowResult { ApiServices.chatApi.queryInviteUsers(ChatQueryInviteUserReqEntity(groupId)) }
                .flowRequest { }
                .collectResult { _queryInviteUsersState.value = it.news.data?.filterNotNull()?.let { list -> ArrayList(list) } }
        }
    }

    /**
     * 修改群名
     * @param groupId Long
     * @param name String
     */
    fun updateGroupName(groupId: Long, name: String) {
        viewModelScope.launch {
            // Sends the new name with a null notice. No flag is passed to flowResult here, and
            // success goes to isFriend.
            flowResult { ApiServices.chatApi.modifyGroupName(ChatModifyGroupNameRequest(groupId.toInt(), name, null)) }
                .flowRequest { }
                .collectResult { _isFriendState.value = true }
        }
    }

    /**
     * 群聊页面搜索
     * @param content String
     * @param searchType Int
     * @param groupId String
     * @param currentPage Int
     * @param size Int
     */
    fun searchChatContent(content: String, searchType: Int, groupId: String, currentPage: Int, size: Int = 20) {
        // A newer request replaces the one in flight, and the last answer is dropped so that an
        // equal page is still delivered.
        searchJob?.cancel()
        _searchResultState.value = null
        // Only the newest search is stored, so cancelSearch and the next call reach just that one.
        searchJob = viewModelScope.launch {
            // With the default size of 20, currentPage 2 asks for the next 20 results.
            flowResult { ApiServices.chatApi.searchChatContent(ChatSearchChatContentReqEntity(content, searchType, groupId, ChatPageReqEntity(currentPage, size))) }
                .flowRequest { }
                .collectResult { _searchResultState.value = it.news.data }
        }
    }

    /**
     * 邀请成会员
     */
    fun inviteUsers(entity: ChatInviteUserReqEntity) {
        viewModelScope.launch {
            flowResult(true) { ApiServices.chatApi.inviteUserToGroup(entity) }
                .flowRequest { }
                .collectResult { _isInvitingState.value = true }
        }
    }

    /**
     * Inner so it can write the view model's private flows. Each instance serves one call and is
     * fixed to its group id and flag.
     */
    inner class LoadGroupInfo(private val groupId: Long, private val isShowLoading: Boolean = false) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // flowResult runs this lookup. flowRequest then receives a failed FlowResult, and
            // collectResult receives only the success, whose news.data is the group.
            flowResult(isShowLoading) {
                ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId))
            }.flowRequest {
                // Each failure kind is logged and its message kept. A missing exception message
                // becomes blank, and a blank message shows no toast.
                var errorMsg = ""
                when (it) {
                    is FlowResult.NetError -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.message}")
                        errorMsg = it.message
                    }
                    is FlowResult.Failure -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.exception.message}")
                        errorMsg = it.exception.message ?: ""
                    }
                    is FlowResult.Error -> {
                        LogUtils.i("E-PORTS_TAG", "获取群成员的信息失败   ${it.exception.message}")
                        errorMsg = it.exception.message ?: ""
                    }
                    else -> {}
                }
                if (errorMsg.isNotEmpty()) ToastUtils.showShort(errorMsg)
            }.collectResult { success ->
                success.news.data?.let {
                    // The cache is written before any flow, and only when the answer carries data.
                    // Null data leaves the cache and every flow as they were.
                    ChatGroupManager.setGroupInfo(groupId.toString(), it)//设置进缓存中
                    // A slow collector may still miss the null step, because StateFlow conflates
                    // values. It then sees only the new entity.
                    _groupInfoState.value = null        // 先置空，让值有变化
                    _groupInfoState.value = it
                    // The info screens read the same response as detail, notice, member grid and
                    // counts.
                    _groupDetailState.value = it
                    _announcementState.value = it.afficheBrief
                    // Each member is wrapped with its own flag, so the grid keeps the owner (1)
                    // and manager (2) roles.
                    val members = it.members.orEmpty().mapTo(ArrayList()) { m -> ChatGroupMemberInfoEntity(m, m.flag) }
                    // Counted before the grid entries are appended, so both numbers equal the real
                    // member count. Three members with the current user as manager make a grid of
                    // 5 entries and counts of 3 and 3.
                    val counts = hashMapOf("totalSize" to members.size, "actualSize" to members.size)
                    // The grid ends with the add entry (4), and for the owner and managers the remove entry (5).
                    val myFlag = it.members?.firstOrNull { m -> m.userId == LoginServiceHelper.instance.userName }?.flag
                    members.add(ChatGroupMemberInfoEntity(null, 4))
                    if (myFlag == 1 || myFlag == 2) members.add(ChatGroupMemberInfoEntity(null, 5))
                    _groupMembersState.value = members
                    _memberCountsState.value = counts
                }
            }
        }
    }

    /**
     * Holds no view-model state. It only asks queryCompanyInviteUsers with the group id as a
     * string, and fetchMemberInfo wraps the call in flowResult.
     */
    class FetchGroupMembers(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ArrayList<ChatChooseMemberEntity?>?> {
            return ApiServices.chatApi.queryCompanyInviteUsers(ChatCompanyMemberReqEntity(groupId.toString()))
        }
    }

    class CompanyMembersErrorToast {
        /**
         * Logs and toasts the message of each failure kind. Other FlowResult kinds do nothing.
         */
        suspend operator fun invoke(result: FlowResult) {
            when (result) {
                is FlowResult.NetError -> {
                    LogUtils.i("获取公司成员失败   ${result.message}")
                    ToastUtils.showShort(result.message)
                }

                is FlowResult.Failure -> {
                    LogUtils.i("获取公司成员失败   ${result.exception.message}")
                    ToastUtils.showShort(result.exception.message)
                }

                is FlowResult.Error -> {
                    LogUtils.i("获取公司成员失败   ${result.exception.message}")
                    ToastUtils.showShort(result.exception.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Inner so it can write the choose list that chooseMembers and chooseMembersState share.
     */
    inner class ApplyGroupMembers {
        suspend operator fun invoke(success: FlowResult.Success<ArrayList<ChatChooseMemberEntity?>?>) {
            // Null data leaves the previous list in place. Otherwise null entries are dropped:
            // data [A, null, B] publishes [A, B], after a null step so that an equal list still
            // emits.
            success.news.data?.filterNotNull()?.let {
                _chooseMembersState.value = null       // 先置空，让值有变化
                _chooseMembersState.value = ArrayList(it)
            }
        }
    }

    class FetchGroupDetail(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ChatGroupInfoEntity?> {
            return ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId))
        }
    }

    class GroupDetailErrorToast {
        suspend operator fun invoke(result: FlowResult) {
            var errorMsg = ""
            when (result) {
                is FlowResult.NetError -> {
                    errorMsg = result.message
                }

                is FlowResult.Failure -> {
                    errorMsg = result.exception.message ?: ""
                }

                is FlowResult.Error -> {
                    errorMsg = result.exception.message ?: ""
                }

                else -> {}
            }
            if (errorMsg.isNotEmpty()) ToastUtils.showShort(errorMsg)
        }
    }
}
