/*
 * Serves as a one-shot flow body that reads a single group record for this group and user from the
 * local chat database, then finishes.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.group.ChatGroupInfo
import kotlinx.coroutines.flow.FlowCollector

class ChatGroupInfoFlowLambda(
    private val groupId: String,
    private val userId: String
) : suspend (FlowCollector<in ChatGroupInfo?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in ChatGroupInfo?>) {
        val dao = getChatDb().chatGroupInfoDao()
        // The query result may be null when no row matches, and that null is emitted as it is.
        collector.emit(dao.queryGroupInfoById(groupId, userId))
    }
}
