/*
 * Exposes segment group lists, group details and add-member results to observers as LiveData of
 * FlowResult. Group details are read first from the Room cache, keyed by group id and the current
 * user name. If the row is missing, incomplete or the query throws, two remote calls are combined
 * into one result, and the merged data is written back to Room. Each final result carries an extra
 * tag (the request pair, the isMySelf flag or the group) that ties it to the call that made it.
 */
package com.obvinor.chat.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.api.ApiServices
import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.chat.entity.ChatAddGroupMemberRequestEntity
import com.obvinor.chat.entity.ChatGroupRequest
import com.obvinor.chat.entity.ChatShipPortGroupVo
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatFindCompanyByGroupRequest
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.api.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.combine

/**
 * 航段群聊群列表 ViewModel
 */
class ChatSegmentGroupViewModel : BaseViewModel() {

    // 群列表
    val groupList = MutableLiveData<FlowResult?>(null)
    // 群详情（用于获取 accountId/companyName）
    val groupDetail = MutableLiveData<FlowResult?>(null)
    // 当前未被读取
    private val pendingState = MutableLiveData<FlowResult?>(null)
    // 添加成员结果
    val addMemberResult = MutableLiveData<FlowResult?>(null)

    /**
     * 根据航段ID加载业务群列表
     */
    fun loadSegmentGroups(shipId: String, segmentCode: String) {
        viewModelScope.launch {
            flowResult(false) {
                ApiServices.chatApi.findBizGroupBySegmentId(ChatGroupRequest(
                    shipId = shipId,
                    segmentId = segmentCode
                ))
            }.flowRequest {
                // The flowRequest block receives intermediate states (the empty blocks in
                // loadGroupDetail drop them), and here they go straight into groupList.
                groupList.value = it
            }.collectResult {
                // Tagging the result with the (shipId, segmentCode) pair lets observers tell which
                // ship and segment the list belongs to.
                it.extra = Pair(shipId, segmentCode)
                groupList.postValue(it)
            }
        }
    }

    /**
     * 加载群详情信息（优先从Room缓存获取）
     */
    fun loadGroupInfo(groupId: String, isMySelf: Boolean) {
        // Clearing first means observers do not keep acting on a previous group's detail while the
        // new one loads.
        groupDetail.postValue(null)
        val userId = LoginServiceHelper.instance.userName

        viewModelScope.launch {
            flow {
                // An exception thrown by this query is caught below and falls back to the network
                // path with no cached row, so the later save inserts.
                emit(getChatDb().chatGroupInfoDao().queryGroupInfoById(groupId, userId))
            }.catch {
                // 本地查询失败，调API
                loadGroupDetail(groupId, isMySelf, null)
            }.collect {
                // The cache counts as complete only when all four fields are non-empty. For
                // example, a row with shipId and segmentId but an empty companyName goes to the
                // network.
                if (it == null) {
                    loadGroupDetail(groupId, isMySelf, null)
                } else if (!TextUtils.isEmpty(it.accountId) && !TextUtils.isEmpty(it.companyName)
                    && !TextUtils.isEmpty(it.shipId) && !TextUtils.isEmpty(it.segmentId)
                ) {
                    // 本地缓存完整，直接使用
                    val groupInfo = ChatGroupToShipInfoVo(
                        shipId = it.shipId,
                        segmentId = it.segmentId,
                        accountId = it.accountId,
                        companyName = it.companyName,
                        groupId = it.groupId
                    )
                    // The code "0" and the empty message wrap cached data in the same BaseResult
                    // shape that the network path produces.
                    groupDetail.postValue(
                        FlowResult.Success(
                            BaseResult(groupInfo, "0", ""),
                            extra = isMySelf
                        )
                    )
                } else {
                    // Passing the incomplete row lets the save reuse its id and update it in place
                    // rather than insert a second row.
                    loadGroupDetail(groupId, isMySelf, it)
                }
            }
        }
    }

    /**
     * 从网络加载群详情（公司+航段合并）
     */
    private fun loadGroupDetail(groupId: String, isMySelf: Boolean, groupInfo: ChatGroupInfo?) {
        val userId = LoginServiceHelper.instance.userName
        viewModelScope.launch {
            // Both flows are built before being combined, and their empty flowRequest blocks keep
            // partial states out of groupDetail.
            val flowGroupInfo = flowResult(false) {
                ServiceLocator.getCommonService().findGroupById(ChatFindGroupByIdRequest(groupId))
            }.flowRequest { } // 不推送中间状态

            val flowCompany = flowResult(false) {
                ServiceLocator.getCommonService().queryUserCompany(
                    ChatFindCompanyByGroupRequest(groupId, userId)
                )
            }.flowRequest { }

            // combine waits for a value from each flow and copies accountId and companyName from
            // the company response onto the group response. If the company data is null, those
            // fields become null.
            combine(flowGroupInfo, flowCompany) { group, company ->
                group.news.data?.accountId = company.news.data?.accountId
                group.news.data?.companyName = company.news.data?.companyName
                // The requested groupId overwrites whatever id the response held.
                group.news.data?.groupId = groupId
                group.extra = isMySelf
                group
            }.flowRequest {
                groupDetail.value = it
            }.collectResult {
                it.extra = isMySelf
                groupDetail.postValue(it)
                val groupResult = it.news
                // 缓存或更新Room
                val tmp = ChatGroupInfo(
                    groupInfo?.id,
                    groupId,
                    userId,
                    groupResult.data?.shipId,
                    groupResult.data?.shipName,
                    groupResult.data?.shipImo,
                    groupResult.data?.segmentId,
                    groupResult.data?.accountId,
                    groupResult.data?.companyName
                )
                // isInsert is true only when no cached row existed; a stale row is updated using
                // the id kept from it.
                saveGroupInfo(tmp, groupInfo == null)
            }
        }
    }

    /**
     * 保存群信息到Room
     */
    private fun saveGroupInfo(groupInfo: ChatGroupInfo, isInsert: Boolean) {
        // The Room write runs in its own coroutine on the IO dispatcher, so the detail is posted
        // before the cache is written.
        viewModelScope.launch(Dispatchers.IO) {
            val dao = getChatDb().chatGroupInfoDao()
            if (isInsert) dao.insertAll(groupInfo)
            else dao.updateGroupInfo(groupInfo)
        }
    }

    /**
     * 添加成员到群聊
     */
    fun addGroupMember(groupInfo: ChatShipPortGroupVo, entity: ChatAddGroupMemberRequestEntity) {
        // Clearing first stops an earlier add result from being seen as the outcome of this call.
        addMemberResult.postValue(null)
        viewModelScope.launch {
            flowResult(true) {
                ApiServices.chatApi.addGroupMember(entity)
            }.flowRequest {
            }.collectResult {
                // The group is attached so observers know which group the members were added to.
                it.extra = groupInfo
                addMemberResult.postValue(it)
            }
        }
    }
}
