/*
 * Reads the group record for the group and user ids through the chat database's DAO. It emits that
 * record, possibly null, once.
 */
package com.draravo.principal.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.group.ChatGroupInfo
import kotlinx.coroutines.flow.FlowCollector

class GroupInfoQueryFlow(
    private val groupId: String,
    private val userId: String
) {
    suspend fun invoke(collector: FlowCollector<ChatGroupInfo?>) {
        val dao = getChatDb().chatGroupInfoDao()
        collector.emit(dao.queryGroupInfoById(groupId, userId))
    }
}
