/*
 * Publishes a company lookup success on chatGroupLiveData, with the bundle as its extra, and then
 * saves the company details to the group record. A missing record is built from the ids, and an
 * existing record is updated in place.
 */
package com.draravo.principal.viewmodel

import android.os.Bundle
import app.chat.state.FlowResult
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo

class GroupCompanyResultHandler(
    private val bundle: Bundle?,
    private val viewModel: MainViewModel,
    private val groupInfo: ChatGroupInfo?,
    private val groupId: String,
    private val userId: String
) {
    fun handle(success: FlowResult.Success<ChatGroupCompanyInfoVo>) {
        success.extra = bundle
        viewModel.chatGroupLiveData.postValue(success)
        // When no record is stored, a new one is saved with true. accountId and companyName stay
        // null if the response carries no data.
        if (groupInfo == null) {
            val newGroupInfo = ChatGroupInfo(
                groupId = groupId,
                userId = userId,
                accountId = success.news.data?.accountId,
                companyName = success.news.data?.companyName)
            viewModel.saveGroupInfo(newGroupInfo, true)
        } else {
            // An existing record is mutated and saved with false, so its other fields are kept.
            groupInfo.accountId = success.news.data?.accountId
            groupInfo.companyName = success.news.data?.companyName
            viewModel.saveGroupInfo(groupInfo, false)
        }
    }
}
