package com.obvinor.chat.ui.activity

import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity
import com.obvinor.chat.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HistoryPageCollector(private val activity: ChatActivity) : FlowCollector<ChatLocalMessageHistoryEntity?> {
    override suspend fun emit(value: ChatLocalMessageHistoryEntity?) {
        val result: ChatLocalMessageHistoryEntity? = value
        // Stop the spinner before the null check, so a null result still ends the refresh.
        activity.binding.refreshLayout.isRefreshing = false
        if (result == null) return

        val recordEntityList = result.data
        // Page 1 replaces the list and merges stored failed messages; later pages are prepended as
        // they come.
        if (activity.pageNum == 1 && recordEntityList != null) {
            try {
                val temp = ArrayList<ChatMessageEntity>()
                var startTime = 0L
                var endTime = 0L
                var i = 0
                for (recordEntity in recordEntityList) {
                    // startTime and endTime take the create_time of the first and last records,
                    // bounding the failed-message lookup.
                    if (i == 0) {
                        startTime = recordEntity.create_time
                    }
                    if (i == recordEntityList.size - 1) {
                        endTime = recordEntity.create_time
                    }
                    val entity = ChatMessageEntity(null, recordEntity)
                    temp.add(entity)
                    i++
                }
                // Merge locally stored failed messages from the page's time range
                withContext(Dispatchers.IO) {
                    val localFailMessages = getChatDb().chatFailMessageDao().getFailMessages(activity.groupId, startTime, endTime)
                    for (failMessage in localFailMessages) {
                        val finalEntity = ChatMessageEntity(null, failMessage)
                        temp.add(finalEntity)
                    }
                }
                // Sorting by create_time places the merged failed messages among the fetched ones;
                // entities with a null oldMsg sort first.
                temp.sortBy { entity -> entity.oldMsg?.create_time }
                activity.messageAdapter?.setMessages(temp)
                // While pages remain, the next request asks for current + 1; on the last page
                // pull-to-refresh is disabled.
                if (activity.pageNum < result.pages) {
                    activity.pageNum = result.current + 1
                } else {
                    activity.binding.refreshLayout.isEnabled = false
                }
                // Only the first page scrolls to the bottom; older pages are prepended without
                // moving the view.
                activity.binding.recyclerView.scrollToBottom()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (activity.pageNum > 1 && recordEntityList != null) {
            val finalEntityList = ArrayList<ChatMessageEntity>()
            for (recordEntity in recordEntityList) {
                val finalEntity = ChatMessageEntity(null, recordEntity)
                finalEntityList.add(finalEntity)
            }
            activity.messageAdapter?.prependMessages(finalEntityList)
            if (activity.pageNum < result.pages) {
                activity.pageNum = result.current + 1
            } else {
                activity.binding.refreshLayout.isEnabled = false
            }
        }
    }
}
