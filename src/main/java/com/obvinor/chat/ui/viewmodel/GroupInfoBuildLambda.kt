/*
 * Takes a successful segment result and posts it to segmentLiveData tagged with isMySelf. It then
 * saves a ChatGroupInfo built from that result through the view model.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import app.chat.state.FlowResult

// Lambda for building group info in requestGroupSession(...)
class GroupInfoBuildLambda(
    private val viewModel: ChatMainViewModel,
    private val groupId: String,
    private val isMySelf: Boolean,
    private val userId: String,
    private val groupInfo: ChatGroupInfo?
) {
    suspend operator fun invoke(segmentInfo: FlowResult.Success<ChatGroupToShipInfoVo>) {
        segmentInfo.extra = isMySelf
        viewModel.segmentLiveData.postValue(segmentInfo)

        // Keeps the stored record's id when there is one. A null groupInfo gives a null id, and
        // any field missing from the response becomes null.
        val updatedGroupInfo = ChatGroupInfo(
            groupInfo?.id,
            groupId,
            userId,
            segmentInfo.news.data?.shipId,
            segmentInfo.news.data?.shipName,
            segmentInfo.news.data?.shipImo,
            segmentInfo.news.data?.segmentId,
            segmentInfo.news.data?.accountId,
            segmentInfo.news.data?.companyName
        )
        // The second argument is true only when no record was stored, for example on a first load
        // where groupInfo is null.
        viewModel.updateGroupInfo(updatedGroupInfo, groupInfo == null)
    }
}
