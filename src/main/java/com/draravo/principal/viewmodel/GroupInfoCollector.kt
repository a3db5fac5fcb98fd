/*
 * Decides from the locally stored group record whether a lookup is still needed. A record whose
 * accountId and companyName are both non-empty becomes an immediate success on chatGroupLiveData,
 * with the bundle as its extra. Anything else goes to openGroupChat, including a null record.
 */
package com.draravo.principal.viewmodel

import android.os.Bundle
import android.text.TextUtils
import app.chat.state.FlowResult
import com.obvinor.chat.db.group.ChatGroupInfo
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.ChatGroupCompanyInfoVo
import kotlinx.coroutines.flow.FlowCollector

class GroupInfoCollector(
    private val viewModel: MainViewModel,
    private val bundle: Bundle?,
    private val groupId: String
) : FlowCollector<ChatGroupInfo?> {
    override suspend fun emit(value: ChatGroupInfo?) {
        handleGroupInfo(value)
    }

    private suspend fun handleGroupInfo(chatGroupInfo: ChatGroupInfo?) {
        // TextUtils.isEmpty treats null and "" alike, so a record with either field missing or
        // blank falls through to openGroupChat along with whatever it holds.
        if (chatGroupInfo != null && !TextUtils.isEmpty(chatGroupInfo.accountId) && !TextUtils.isEmpty(
                chatGroupInfo.companyName
            )
        ) {
            viewModel.chatGroupLiveData.postValue(
                FlowResult.Success(
                    BaseResult(
                        ChatGroupCompanyInfoVo(
                            chatGroupInfo.accountId,
                            chatGroupInfo.companyName
                        ),
                        "0",
                        ""
                    ), extra = bundle
                )
            )
            // Returning here keeps a cached hit from also calling openGroupChat.
            return
        }
        viewModel.openGroupChat(groupId, bundle, chatGroupInfo)
    }
}
