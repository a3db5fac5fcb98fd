/*
 * Handles the stored group info for one group and decides whether it can be used. A missing or
 * incomplete record makes the view model request the group session again. A complete record is
 * turned into a segment result and posted to segmentLiveData, tagged with isMySelf.
 */
package com.obvinor.chat.ui.viewmodel

import android.text.TextUtils
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.chat.state.FlowResult
import kotlinx.coroutines.flow.FlowCollector

// Group info collector: FlowCollector implementation
class ChatGroupInfoCollector(
    private val viewModel: ChatMainViewModel,
    private val groupId: String,
    private val isMySelf: Boolean
) : FlowCollector<ChatGroupInfo?> {

    override suspend fun emit(groupInfo: ChatGroupInfo?) {
        handleGroupInfo(groupInfo)
    }

    private suspend fun handleGroupInfo(groupInfo: ChatGroupInfo?) {
        if (groupInfo == null) {
            // Nothing is stored, so the session is requested with null as the existing info.
            viewModel.requestGroupSession(groupId, isMySelf, null)
            return
        }

        // Incomplete stored info is requested again
        if (TextUtils.isEmpty(groupInfo.accountId) || TextUtils.isEmpty(groupInfo.companyName) ||
            TextUtils.isEmpty(groupInfo.shipId) || TextUtils.isEmpty(groupInfo.segmentId)
        ) {
            // If any of the four fields is null or empty, the record itself is passed along with
            // the request.
            viewModel.requestGroupSession(groupId, isMySelf, groupInfo)
            return
        }

        val segmentInfo =
            ChatGroupToShipInfoVo(
                shipId = groupInfo.shipId,
                segmentId = groupInfo.segmentId,
                accountId = groupInfo.accountId,
                companyName = groupInfo.companyName,
                groupId = groupInfo.groupId
            )
        // It is wrapped in a BaseResult with code "0" and an empty message. postValue is used
        // because it may be called from any thread.
        viewModel.segmentLiveData.postValue(
            FlowResult.Success(
                BaseResult(segmentInfo, "0", ""),
                extra = isMySelf
            )
        )
    }
}
