/*
 * Turns a successful group-info response into the group detail screen's member grid. It caches the
 * group and publishes the announcement and detail state. Each member gets a display type and the
 * list is sorted by that type, then truncated if a limit applies. Add and delete placeholder items
 * are appended, and the list is published with its counts.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.media.ChatGroupManager
import state.FlowResult
import app.chat2.LoginServiceHelper
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatGroupMemberInfoEntity

internal fun handleGroupDetailResult(
    result: FlowResult.Success<ChatGroupInfoEntity>,
    groupId: Long,
    isDisbandGroup: Boolean,
    isLimit: Boolean,
    viewModel: ChatGroupInfoViewModel
) {
    // Nothing is published when data is null; when members is null or empty, the count and list
    // states stay at the null set below.
    result.news.data?.let {
        ChatGroupManager.setGroupInfo(groupId.toString(),it)
        // Each state is cleared to null before its new value is set; the count and list states get
        // values again only further down, when members exist.
        viewModel.setMemberCountsState(null)
        viewModel.setIsCheckedState(null)
        viewModel.setAnnouncementState(null)
        viewModel.setAnnouncementState(it.afficheBrief)
        viewModel.setGroupDetailState(null)
        viewModel.setGroupDetailState(it)
        var numberOfCrosses = 0
        var isAdmin = false
        val chatGroupMemberList = mutableListOf<ChatGroupMemberInfoEntity>()
        it.members?.let { members ->
            if (members.isNotEmpty()) {
                members.forEach { member ->
                    if (member.flag == 1) { // 等待入群的用户
                        // A pending entry matching the current user also sets isAdmin, and every
                        // pending entry gets type 1 so it sorts first.
                        if (member.userId == LoginServiceHelper.getInstance().userName) {
                            isAdmin = true
                        }
                        chatGroupMemberList.add(ChatGroupMemberInfoEntity(member, 1))
                        return@forEach
                    }

                    if (member.userId == LoginServiceHelper.getInstance().userName) { // 自己的角色
                        // The current user's own entry gets type 2 when userType is 1 or 3,
                        // otherwise type 3 like any other member.
                        when (member.userType) {
                            1 -> {
                                isAdmin = true
                                chatGroupMemberList.add(ChatGroupMemberInfoEntity(member, 2))
                            }
                            3 -> {
                                isAdmin = true
                                chatGroupMemberList.add(ChatGroupMemberInfoEntity(member, 2))
                            }
                            else -> {
                                isAdmin = false
                                chatGroupMemberList.add(ChatGroupMemberInfoEntity(member, 3))
                            }
                        }
                        return@forEach
                    }
                    chatGroupMemberList.add(ChatGroupMemberInfoEntity(member, 3))
                }
                //对list进行排序
                numberOfCrosses = if (isAdmin) 8 else 9
                // An admin gets one member fewer because it also gets a delete cell: when limited
                // and not disbanded, 8 members plus add and delete make 10 cells, as do 9 members
                // plus add. The sort is stable, so equal types keep server order: pending first,
                // then the user's own admin entry, then the rest.
                if (chatGroupMemberList.size > 1) chatGroupMemberList.sortWith(
                    MemberTypeComparator()
                )
                val newList = mutableListOf<ChatGroupMemberInfoEntity>()
                //限制数量时只保留前 numberOfCrosses 个成员
                chatGroupMemberList.forEachIndexed { index, chatGroupMemberInfoEntity ->
                    if (isLimit) {
                        if (index < numberOfCrosses) {
                            newList.add(chatGroupMemberInfoEntity)
                        }
                    } else {
                        newList.add(chatGroupMemberInfoEntity)
                    }
                }
                if (!isDisbandGroup) {
                    //添加按钮的占位 item
                    newList.add(ChatGroupMemberInfoEntity(null, 4))
                    //当前人是管理员添加删除按钮时
                    if (isAdmin) newList.add(ChatGroupMemberInfoEntity(null, 5))
                }

                // Counts members plus button cells: 12 members seen by an admin give totalSize 14
                // and actualSize 12; seen by a non-admin, 13 and 12.
                val allNumber = if (isAdmin) chatGroupMemberList.size + 2 else chatGroupMemberList.size + 1
                val numbersMap = HashMap<String, Int>().apply {
                    this["totalSize"] = allNumber
                    this["actualSize"] = chatGroupMemberList.size
                }
                viewModel.setMemberCountsState(numbersMap)
                viewModel.setIsCheckedState(newList)
            }
        }
    }
}
