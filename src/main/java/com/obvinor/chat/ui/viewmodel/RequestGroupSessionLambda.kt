/*
 * Reads the group info for one group and user as a one-element flow and passes it to
 * ChatGroupInfoCollector.
 */
package com.obvinor.chat.ui.viewmodel

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch

// Lambda that loads the stored group info and collects it with ChatGroupInfoCollector
class RequestGroupSessionLambda(
    private val viewModel: ChatMainViewModel,
    private val groupId: String,
    private val isMySelf: Boolean,
    private val userId: String,
) {
    suspend operator fun invoke() {
        suspend { getGroupInfoFromDb(groupId, userId) }
            .asFlow()
            .catch {
                // A failed read is treated like a missing record: the session is requested again
                // with no existing info.
                viewModel.requestGroupSession(groupId, isMySelf, null)
            }
            .collect(ChatGroupInfoCollector(viewModel, groupId, isMySelf))
    }
}
