/*
 * Wraps the single database query in a flow and sends query failures to GroupInfoErrorHandler. The
 * record is then collected with GroupInfoCollector.
 */
package com.draravo.principal.viewmodel

import android.os.Bundle
import com.obvinor.chat.db.group.ChatGroupInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GroupInfoLoader(
    private val groupId: String,
    private val userId: String,
    private val viewModel: MainViewModel,
    private val bundle: Bundle?
) {
    suspend fun load() {
        val groupInfoFlow = flow<ChatGroupInfo?> { GroupInfoQueryFlow(groupId, userId).invoke(this) }
            .catch {
                GroupInfoErrorHandler(viewModel, groupId, bundle).handle()
            }
        groupInfoFlow.collect(
            GroupInfoCollector(
                viewModel,
                bundle,
                groupId
            )
        )
    }
}
