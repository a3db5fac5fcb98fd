/*
 * Collects group-info results from a flow and, when a success carries a
 * TaskGroupInfoResponseEntity, opens a group chat for it through ChatServiceHelper using the
 * owning fragment's context. Null, errors and any other result are ignored.
 */
package com.draravo.task.ui.fragment

import app.chat.state.FlowResult
import app.chat2.ChatServiceHelper
import com.draravo.task.data.TaskGroupInfoResponseEntity
import kotlinx.coroutines.flow.FlowCollector

class NavigateToGroupCollector(val fragment: TaskItemQuotationFragment): FlowCollector<FlowResult?> {
    override suspend fun emit(value: FlowResult?) {
            when (value) {
                is FlowResult.Success<*> -> {

                    // A success whose data is any other type gives null here, so no chat is
                    // started.
                    val data = value.news.data as? TaskGroupInfoResponseEntity

                    if (data != null) {
                        // History groups open with regionType 1000 and others with 0, and a null
                        // groupType becomes an empty string; requireContext() throws if the
                        // fragment is no longer attached when the result arrives.
                        ChatServiceHelper.instance.startGroupChat(
                            fragment.requireContext(),
                            data.groupId,
                            "",
                            regionType = if (data.isHistory) 1000 else 0,
                            groupName = "",
                            orderId = "",
                            groupType = data.groupType ?: "",
                        )
                    }
                }

                else -> {

                }
            }
        }

}
