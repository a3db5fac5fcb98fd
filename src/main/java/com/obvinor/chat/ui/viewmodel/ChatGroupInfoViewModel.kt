package com.obvinor.chat.ui.viewmodel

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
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
import com.obvinor.chat.net.ChatApi
import com.obvinor.lib_common.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel behind the group info screens. Each call runs in viewModelScope, so pending requests
 * are cancelled when the ViewModel is cleared. State fields are written only inside collectResult
 * callbacks, so observers see a change only after a response is collected.
 */
class ChatGroupInfoViewModel : BaseViewModel() {

    private val _groupInfoState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfoState: StateFlow<ChatGroupInfoEntity?> = _groupInfoState

    private val _chooseMembersState = MutableStateFlow<ArrayList<ChatChooseMemberEntity>?>(null)
    val chooseMembersState: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _chooseMembersState

    
    // 使用StateFlow来管理所有状态
    private val _groupMembersState = MutableStateFlow<ArrayList<ChatGroupMemberInfoEntity>?>(null)
    //群成员成员
    var groupMembers: StateFlow<ArrayList<ChatGroupMemberInfoEntity>?> = _groupMembersState
        private set
    
    /**
     * Each write replaces the whole map with a single entry keyed by the group id as a string. For
     * example, group 1024 with 35 members gives {"1024" to 35}. Only the last group written is
     * ever present.
     */
    private val _memberCountsState = MutableStateFlow<HashMap<String, Int>?>(null)
    //群成员统计数量
    var memberCounts: StateFlow<HashMap<String, Int>?> = _memberCountsState
        private set
    
    private val _isMuteState = MutableStateFlow(false)
    var isMute: StateFlow<Boolean> = _isMuteState
        private set
    
    private val _isPinnedState = MutableStateFlow(false)
    var isPinned: StateFlow<Boolean> = _isPinnedState
        private set
    
    private val _announcementState = MutableStateFlow<ChatAnnouncementEntity?>(null)
    var announcement: StateFlow<ChatAnnouncementEntity?> = _announcementState
        private set
    
    private val _groupRoleState = MutableStateFlow(-1)
    private var groupRole: StateFlow<Int> = _groupRoleState
    
    private val _isRefreshingLive = MutableLiveData<Boolean>()
    var isRefreshing: LiveData<Boolean> = _isRefreshingLive
        private set
    
    private val _memberListState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    var memberList: StateFlow<List<ChatGroupMemberListEntity>?> = _memberListState
        private set
    
    private val _isCheckedState = MutableStateFlow(false)
    var isChecked: StateFlow<Boolean> = _isCheckedState
        private set
    
    private val _allMembersState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    private var allMembers: StateFlow<List<ChatGroupMemberListEntity>?> = _allMembersState
    
    private val _managersState = MutableStateFlow<List<ChatGroupManagerInfoEntity>?>(null)
    var managers: StateFlow<List<ChatGroupManagerInfoEntity>?> = _managersState
        private set
    
    private val _selectedMembersState = MutableStateFlow<List<ChatGroupMemberListEntity>?>(null)
    var selectedMembers: StateFlow<List<ChatGroupMemberListEntity>?> = _selectedMembersState
        private set
    
    private val _isAllowedState = MutableStateFlow(false)
    var isAllowed: StateFlow<Boolean> = _isAllowedState
        private set
    
    private val _isAdminState = MutableStateFlow(false)
    var isAdmin: StateFlow<Boolean> = _isAdminState
        private set
    
    private val _isJoinedState = MutableStateFlow(false)
    var isJoined: StateFlow<Boolean> = _isJoinedState
        private set
    
    private val _memberTotalState = MutableStateFlow(0)
    private var memberTotal: StateFlow<Int> = _memberTotalState
    
    private val _inviteCountState = MutableStateFlow(0)
    private var inviteCount: StateFlow<Int> = _inviteCountState
    
    var chooseMembers: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _chooseMembersState
        private set
    
    private val _isSavingState = MutableStateFlow(false)
    var isSaving: StateFlow<Boolean> = _isSavingState
        private set
    
    private val _isSelectedState = MutableStateFlow(false)
    var isSelected: StateFlow<Boolean> = _isSelectedState
        private set
    
    private val _searchResultState = MutableStateFlow<ChatSearchChatContentResultEntity?>(null)
    var searchResult: StateFlow<ChatSearchChatContentResultEntity?> = _searchResultState
        private set
    
    var groupInfo: StateFlow<ChatGroupInfoEntity?> = _groupInfoState
        private set
    
    private val _isFriendState = MutableStateFlow(false)
    var isFriend: StateFlow<Boolean> = _isFriendState
        private set
    
    /**
     * Both inviteGroupMembers and inviteUsers set this flag to true and nothing here resets it.
     * StateFlow drops equal values, so after the first success, later successes do not emit again
     * to collectors.
     */
    private val _isInvitingState = MutableStateFlow(false)
    var isInviting: StateFlow<Boolean> = _isInvitingState
        private set
    
    private val _queryInviteUsersState = MutableStateFlow<ArrayList<ChatQueryInviteUserEntity>?>(null)
    var queryInviteUsers: StateFlow<ArrayList<ChatQueryInviteUserEntity>?> = _queryInviteUsersState
        private set
    
    private val _selectedChooseState = MutableStateFlow<ArrayList<ChatChooseMemberEntity>?>(null)
    private val selectedChoose: StateFlow<ArrayList<ChatChooseMemberEntity>?> = _selectedChooseState
    
    private val _isBlockedState = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlockedState
    
    private val _groupDetailState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupDetail: StateFlow<ChatGroupInfoEntity?> = _groupDetailState
    
    private val _blackUserState = MutableStateFlow<ChatBlackUserEntity?>(null)
    //黑名单用户的信息
    val blackUser: StateFlow<ChatBlackUserEntity?> = _blackUserState

    /**
     * This is the only call that names Dispatchers.Main explicitly. The others use
     * viewModelScope's default dispatcher.
     */
    fun transferGroupOwner(groupId: Long, userName: String, transferId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            flowResult(true) { ChatApi.transferGroupOwner(groupId, userName, transferId) }
                .flowRequest { }
                .collectResult { _isSavingState.value = true }
        }
    }

    /**
     * 解除拉黑用户
     */
    fun unblockUser(userId: String) {
        viewModelScope.launch {
            // Clears isBlocked only after the request result is collected.
            flowResult(true) { ChatApi.unblockUser(userId) }
                .flowRequest { }
                .collectResult { _isBlockedState.value = false }
        }
    }

    /**
     * Success is reported through isChecked, which stays true after the first success.
     */
    fun deleteGroupMembers(entity: ChatDeleteGroupMemberReqEntity) {
        viewModelScope.launch {
            flowResult(true) { ChatApi.deleteGroupMembers(entity) }
                .flowRequest { }
                .collectResult { _isCheckedState.value = true }
        }
    }

    /**
     * Success is reported through isSelected.
     */
    fun exitGroup(groupId: Long) {
        viewModelScope.launch {
            flowResult(true) { ChatApi.exitGroup(groupId) }
                .flowRequest { }
                .collectResult { _isSelectedState.value = true }
        }
    }

    fun addGroupMembers(groupId: Long, userInfos: ArrayList<String>) {
        viewModelScope.launch {
            // Sends the ids to ChatApi.addGroupManagers and reports success through isAdmin.
            flowResult(true) { ChatApi.addGroupManagers(groupId, userInfos) }
                .flowRequest { }
                .collectResult { _isAdminState.value = true }
        }
    }

    //添加群成员
    fun addGroupMember(entity: ChatAddGroupMemberRequestEntity) {
        // Success is reported through isJoined.
        viewModelScope.launch {
            flowResult(true) { ChatApi.addGroupMember(entity) }
                .flowRequest { }
                .collectResult { _isJoinedState.value = true }
        }
    }

    /**
     * 解散或解除群
     * @param isDisbandGroup Boolean 是否是解散群
     */
    fun dismissGroup(groupId: Long, isLimit: Boolean = false, isDisbandGroup: Boolean = false, isShowLoading: Boolean = true) {
        viewModelScope.launch {
            flowResult(isShowLoading) { ChatApi.dismissGroup(groupId) }
                .flowRequest { }
                .collectResult {
                    // The group detail is cleared on every successful dismiss.
                    _groupDetailState.value = null
                    // For a disband or limit, a zero count is published for this group so
                    // observers of memberCounts see it as empty. Group 7 gives {"7" to 0}.
                    if (isDisbandGroup || isLimit) {
                        _memberCountsState.value = hashMapOf(groupId.toString() to 0)
                    }
                }
        }
    }

    /**
     * 判断群成员
     */
    fun loadGroupMembers(groupId: Long, isManager: Boolean = false, isNeedAdd: Boolean = false, isNeedSelf: Boolean = false) {
        viewModelScope.launch {
            // Despite the method name, this fetches the group detail. The member list published
            // below is that response.
            flowResult { ChatApi.getGroupDetail(groupId) }
                .flowRequest { }
                .collectResult { members ->
                    if (isNeedAdd || isNeedSelf) {
                        // Reset to an empty list rather than null before the new members are
                        // published, so a choose screen starts with no carried-over picks.
                        _chooseMembersState.value = ArrayList()
                    }
                    // isPinned is taken from the isManager argument, not from the response.
                    _isPinnedState.value = isManager
                    // The count comes from the size of this response. A list of 12 members gives
                    // {"<groupId>" to 12}.
                    _memberCountsState.value = hashMapOf(groupId.toString() to members.size)
                    _groupMembersState.value = members
                }
        }
    }

    /**
     * A null announcement is passed through to ChatApi as is. The state takes whatever entity the
     * response returns.
     */
    fun updateAnnouncement(groupId: Long, announcement: String?) {
        viewModelScope.launch {
            // Sends the new text and shows loading.
            flowResult(true) { ChatApi.updateAnnouncement(groupId, announcement) }
                .flowRequest { }
                .collectResult { _announcementState.value = it }
        }
    }

    //获取全员
    fun fetchMemberInfo(groupId: Long) {
        viewModelScope.launch {
            // Fills memberList with every member of the group.
            flowResult { ChatApi.getGroupMembers(groupId) }
                .flowRequest { }
                .collectResult { _memberListState.value = it }
        }
    }

    fun loadGroupInfo(groupId: Long) {
        viewModelScope.launch {
            // 群信息请求在单独的协程中执行
            viewModelScope.launch {
                flowResult { ChatApi.getGroupInfo(groupId) }
                    .flowRequest { }
                    .collectResult { _groupInfoState.value = it }
            }
        }
    }

    fun removeGroupMember(groupId: Long, isDeleteMember: Boolean = false) {
        viewModelScope.launch {
            // The response replaces selectedMembers whole.
            flowResult { ChatApi.getGroupMemberList(groupId) }
                .flowRequest { }
                .collectResult { members ->
                    _selectedMembersState.value = members
                    // The count is refreshed only when asked. The selected list is always
                    // replaced.
                    if (isDeleteMember) {
                        _memberCountsState.value = hashMapOf(groupId.toString() to members.size)
                    }
                }
        }
    }

    fun confirmInvite(bean: ChatInviteConfirmReqEntity) {
        viewModelScope.launch {
            // Success is reported through isFriend.
            flowResult(true) { ChatApi.confirmInvite(bean) }
                .flowRequest { }
                .collectResult { _isFriendState.value = true }
        }
    }

    fun inviteGroupMembers(groupId: Long, userInfos: ArrayList<String>) {
        viewModelScope.launch {
            // ChatApi takes the ids first and the group id second, the reverse of this method's
            // parameters.
            flowResult(true) { ChatApi.inviteGroupMembers(userInfos, groupId) }
                .flowRequest { }
                .collectResult { _isInvitingState.value = true }
        }
    }

    /**
     * 查询邀请成员信息
     */
    fun queryInviteUsers(groupId: Long) {
        viewModelScope.launch {
            flowResult { ChatApi.queryInviteUsers(groupId) }
                .flowRequest { }
                .collectResult { _queryInviteUsersState.value = it }
        }
    }

    /**
     * 修改群名
     * @param groupId Long
     * @param name String
     */
    fun updateGroupName(groupId: Long, name: String) {
        viewModelScope.launch {
            // Unlike the other write calls, this request passes no loading argument.
            flowResult { ChatApi.updateGroupName(groupId, name) }
                .flowRequest { }
                .collectResult { _isAllowedState.value = true }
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
        viewModelScope.launch {
            // ChatApi takes the paging arguments first. With the default size of 20, currentPage 2
            // asks for the next 20 results.
            flowResult { ChatApi.searchChatContent(currentPage, size, content, searchType, groupId) }
                .flowRequest { }
                .collectResult { _searchResultState.value = it }
        }
    }

    /**
     * 邀请成会员
     */
    fun inviteUsers(entity: ChatInviteUserReqEntity) {
        viewModelScope.launch {
            flowResult(true) { ChatApi.inviteUsers(entity) }
                .flowRequest { }
                .collectResult { _isInvitingState.value = true }
        }
    }

    /**
     * Inner so it can write the outer state.
     */
    inner class LoadGroupInfo(private val groupId: Long) {
        suspend operator fun invoke(scope: CoroutineScope) {
            flowResult {
                ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId))
            }.flowRequest {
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
                // An exception with a null message gives an empty string, which shows no toast.
                if (errorMsg.isNotEmpty()) ToastUtils.showShort(errorMsg)
            }.collectResult { success ->
                success.news.data?.let {
                    // The cache is filled before the state changes, keyed by the group id as a
                    // string.
                    ChatGroupManager.setGroupInfo(groupId.toString(), it)//设置进缓存中
                    // StateFlow ignores an assignment equal to its current value, so clearing it
                    // first makes re-fetched identical data still count as a change. A slow
                    // collector may see only the final value.
                    _groupInfoState.value = null        // 先置空，让值有变化
                    _groupInfoState.value = it
                }
            }
        }
    }

    class FetchGroupMembers(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ArrayList<ChatChooseMemberEntity>> {
            return ApiServices.chatApi.queryCompanyInviteUsers(ChatCompanyMemberReqEntity(groupId.toString()))
        }
    }

    class CompanyMembersErrorToast {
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

    inner class ApplyGroupMembers {
        suspend operator fun invoke(success: FlowResult.Success<ArrayList<ChatChooseMemberEntity>>) {
            success.news.data?.let {
                // Clearing first makes an identical member list still count as a change. StateFlow
                // would otherwise drop an equal assignment.
                _chooseMembersState.value = null       // 先置空，让值有变化
                _chooseMembersState.value = it
            }
        }
    }

    /**
     * Unlike LoadGroupInfo, this returns the raw result without caching or updating state.
     */
    class FetchGroupDetail(private val groupId: Long) {
        suspend operator fun invoke(): BaseResult<ChatGroupInfoEntity> {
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
            // An empty message, including a null exception message, shows no toast.
            if (errorMsg.isNotEmpty()) ToastUtils.showShort(errorMsg)
        }
    }
}
