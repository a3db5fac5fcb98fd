/*
 * Handles a failure in a group-info flow by ignoring both the error and the collector and asking
 * the view model to request the group session instead.
 */
package com.obvinor.chat.ui.viewmodel

import com.obvinor.chat.db.group.ChatGroupInfo
import kotlinx.coroutines.flow.FlowCollector

class ChatGroupInfoErrorHandler(
    private val model: ChatMainViewModel,
    private val groupId: String,
    private val isMySelf: Boolean
) : suspend (FlowCollector<in ChatGroupInfo>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in ChatGroupInfo>, error: Throwable) {
        // Nothing is emitted here, so the flow ends without a fallback value; the last argument is
        // passed as null.
        ChatMainViewModel.requestGroupSession(model, groupId, isMySelf, null)
    }
}
