/*
 * Caches a successful group-info response, then builds one of two lists from its members. When
 * isManager is set it builds a manager list with optional add and delete entries, otherwise a list
 * of trading members. Each list goes to its own view-model state.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.media.ChatGroupManager
import state.FlowResult
import app.chat2.LoginServiceHelper
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupManagerInfoEntity
import com.obvinor.chat.entity.ChatGroupMemberListEntity

internal fun handleGroupMembersResult(
    result: FlowResult.Success<ChatGroupInfoEntity>,
    groupId: Long,
    isManager: Boolean,
    isNeedAdd: Boolean,
    isNeedSelf: Boolean,
    viewModel: ChatGroupInfoViewModel
) {
    result.news.data?.let {
        ChatGroupManager.setGroupInfo(groupId.toString(),it)
        if (isManager) { //管理员列表
            val resultManagerList = mutableListOf<ChatGroupManagerInfoEntity>()
            it.members?.forEach { member ->
                if (member.userType == 1 || member.userType == 3) {
                    // Managers are userType 1 or 3; the current user is left out unless isNeedSelf
                    // is set, and entries with flag 1 are skipped.
                    if (member.userId != LoginServiceHelper.getInstance().userName || isNeedSelf) {
                        // 进群验证没有未处理的数据
                        if (member.flag != 1){
                            resultManagerList.add(ChatGroupManagerInfoEntity(member, 2))
                        }
                    }
                }
            }
            //判断我的角色
            if (ChatGroupManager.myRole == ChatGroupManager.GroupRole.TYPE_GROUP_OWNER) {
                // 待遍历 添加管理员 传递空Bean判断
                if (isNeedAdd) {
                    resultManagerList.add(ChatGroupManagerInfoEntity(null, 4))
                    // The delete entry is added only when at least one manager precedes the add
                    // entry, so size exceeds 1; only a group owner with isNeedAdd gets either
                    // entry.
                    if (resultManagerList.size > 1) {
                        resultManagerList.add(ChatGroupManagerInfoEntity(null, 5))
                    }
                }
            }
            viewModel.setManagersState(null)
            viewModel.setManagersState(resultManagerList)
        } else { // 交易成员
            val resultTradingMemberList = mutableListOf<ChatGroupMemberListEntity>()
            it.members?.forEach { member ->
                if (member.flag != 1 && member.userType != 1 && member.userType != 3 && !(member.userId ?: "").startsWith("ep888")){ // 进群验证没有未处理的数据
                    resultTradingMemberList.add(ChatGroupMemberListEntity(member, false, false))
                }
            }
            viewModel.setSelectedMembersState(resultTradingMemberList)
        }
    }
}
