/*
 * Turns a fetched group-info result into the view model's member list. The group info is cached
 * under its id as a string. Each kept member is wrapped as an unchecked, non-tail entry, and the
 * list is published. A null payload changes nothing.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupMemberListEntity
import app.chat.media.ChatGroupManager
import app.chat2.LoginServiceHelper

internal inline suspend fun buildMemberList(
    groupId: Long,
    receiver: ChatGroupInfoViewModel,
    isDeleteMember: Boolean,
    result: FlowResult.Success<ChatGroupInfoEntity>
) {
    result.news.data?.let {
        // 本地存一份群组信息 在需要的地方前进行使用
        ChatGroupManager.setGroupInfo(groupId.toString(), it)
        val headerList: ArrayList<ChatGroupMemberListEntity> = arrayListOf()
        // If members is null, an empty list is still published.
        it.members?.forEach { member ->
            if (isDeleteMember) {
                // In delete mode, the logged-in user and members whose flag is 1 are skipped, and
                // group type is ignored.
                if (member.userId != LoginServiceHelper.lazyInstance.username && member.flag != 1) {
                    headerList.add(ChatGroupMemberListEntity(member, isTail = false, isCheck = false))
                }
            } else {
                // Types 1 and 2 keep everyone but the logged-in user. Type 3 keeps only
                // voyageManager accounts. Any other type yields an empty list.
                when (it.groupType) {
                    1 -> {
                        if (member.userId != LoginServiceHelper.lazyInstance.username)  {
                            headerList.add(ChatGroupMemberListEntity(member, isTail = false, isCheck = false))
                        }
                    }
                    2 -> {
                        if (member.userId != LoginServiceHelper.lazyInstance.username)  {
                            headerList.add(ChatGroupMemberListEntity(member, isTail = false, isCheck = false))
                        }
                    }
                    3 -> {
                        if (member.userId != LoginServiceHelper.lazyInstance.username && member.accountType == "voyageManager" ) {
                            headerList.add(ChatGroupMemberListEntity(member, isTail = false, isCheck = false))
                        }
                    }
                }
            }

        }
        // A fresh list replaces the previous value, even when it is empty.
        getMemberListState(receiver).value = headerList
    }
}
