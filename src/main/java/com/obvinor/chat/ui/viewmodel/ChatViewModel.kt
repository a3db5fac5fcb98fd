/*
 * Holds the chat screen's state as read-only StateFlows, each backed by a private MutableStateFlow
 * that this class writes. Most loaders launch in viewModelScope, wrap a chat or common-service API
 * call in flowResult, chain flowRequest or flowRequestWith for the error path, and in
 * collectResult either copy it.news.data into one flow or pass it to a caller's callback. Other
 * methods write straight to the local chat database through getChatDb DAOs, and one fetches a
 * static map image into an ImageView. Each call that passes its checks starts its own coroutine,
 * so repeated calls run concurrently and whichever response arrives last sets the shared flow.
 */
package com.obvinor.chat.ui.viewmodel

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import app.callback.FileCallback
import app.chat.api.ApiServices
import app.chat.api.LOCATION_MAP_API
import app.chat.media.ChatGroupManager
import app.chat2.LoginServiceHelper
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.loadBitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.LogUtils
import com.obvinor.chat.db.getChatDb
import com.obvinor.chat.db.fileDb.ChatFile
import com.obvinor.chat.entity.ChatBackupMessageEntity
import com.obvinor.chat.entity.ChatDeleteMessageReqEntity
import com.obvinor.chat.entity.ChatGroupIdReqEntity
import com.obvinor.chat.entity.ChatLocalMessageReqEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageReqEntity
import com.obvinor.chat.entity.ChatMessageReceiptReqEntity
import com.obvinor.chat.entity.ChatMessageReqEntity
import com.obvinor.chat.entity.ChatNewLocationHistoryMessageReqEntity
import com.obvinor.chat.entity.ChatReadStatusReqEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.CommonShipVo
import com.obvinor.lib_common.data.QueryShipRequest
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

class ChatViewModel : BaseViewModel() {

    /**
     * Only loadMessages writes this, and it never resets it to null first. A page equal to the
     * current value is therefore not re-emitted, because StateFlow drops values equal to the one
     * it holds.
     */
    private val localHistoryState = MutableStateFlow<ChatLocalMessageHistoryEntity?>(null)
    val localHistory: StateFlow<ChatLocalMessageHistoryEntity?> = localHistoryState
    private val messagesState = MutableStateFlow(ArrayList<ChatMessageEntity>())
    val messages: StateFlow<ArrayList<ChatMessageEntity>> = messagesState
    private val historyMessagesState = MutableStateFlow(ArrayList<ChatMessageEntity>())
    val historyMessages: StateFlow<ArrayList<ChatMessageEntity>> = historyMessagesState
    /**
     * Unlike the other backing flows this one is internal, so code elsewhere in the module can set
     * it; setGroupUserStatus sets it true when its result arrives.
     */
    internal val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState
    private val currentPageState = MutableStateFlow(0)
    private val currentPage: StateFlow<Int> = currentPageState
    private val shipsState = MutableStateFlow<ArrayList<CommonShipVo>?>(null)
    val ships: StateFlow<ArrayList<CommonShipVo>?> = shipsState
    private val groupInfoState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfo: StateFlow<ChatGroupInfoEntity?> = groupInfoState
    private val updateResultState = MutableStateFlow<Boolean?>(null)
    private val updateResult: StateFlow<Boolean?> = updateResultState
    private val locationHistoryState = MutableStateFlow<ChatLocationHistoryMessageRepEntity?>(null)
    val locationHistory: StateFlow<ChatLocationHistoryMessageRepEntity?> = locationHistoryState
    private val recordsState = MutableStateFlow<ArrayList<ChatMessageRecordEntity>?>(null)
    val records: StateFlow<ArrayList<ChatMessageRecordEntity>?> = recordsState
    private val searchRecordsState = MutableStateFlow<ArrayList<ChatMessageRecordEntity>?>(null)
    val searchRecords: StateFlow<ArrayList<ChatMessageRecordEntity>?> = searchRecordsState
    /**
     * Kept apart from groupInfoState so the cache-first load and the network-only load never
     * overwrite each other's result.
     */
    private val groupInfoCacheState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfoCache: StateFlow<ChatGroupInfoEntity?> = groupInfoCacheState
    private val recordListState = MutableStateFlow<List<ChatMessageRecordEntity>?>(null)
    val recordList: StateFlow<List<ChatMessageRecordEntity>?> = recordListState
    private val fileRecordsState = MutableStateFlow<ArrayList<ChatMessageRecordEntity>?>(null)
    val fileRecords: StateFlow<ArrayList<ChatMessageRecordEntity>?> = fileRecordsState

    fun loadGroupInfoCache(groupId: String) {
        if (groupId.isNotEmpty()) {
            viewModelScope.launch {
                // Clearing to null first makes collectors see a fresh emission even when the new
                // group equals the old one, and hides the previous group while the lookup runs.
                groupInfoCacheState.value = null
                flowResult {
                    // An entry already in ChatGroupManager's map is wrapped in a BaseResult so it
                    // goes through the same pipeline as the API response; only on a miss is
                    // findGroupByGroupId called. groupId.toLong() throws NumberFormatException for
                    // a non-numeric id such as "12a"; only the empty string is screened out above.
                    ChatGroupManager.getGroupMap()[groupId]?.let { BaseResult<ChatGroupInfoEntity?>(it, "0", "") }
                        ?: ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId.toLong()))
                }.flowRequestWith { }.collectResult {
                    groupInfoCacheState.value = it.news.data
                }
            }
        }
    }

    fun loadGroupInfo(groupId: String) {
        if (groupId.isNotEmpty()) {
            viewModelScope.launch {
                groupInfoState.value = null
                flowResult {
                    // Always asks the server, even when ChatGroupManager already holds the group.
                    ApiServices.chatApi.findGroupByGroupId(ChatGroupIdReqEntity(groupId.toLong()))
                }.flowRequestWith { }.collectResult {
                    groupInfoState.value = it.news.data
                }
            }
        }
    }

    /**
     * 获取本地消息集合
     * @param groupId
     * @param currPage
     */
    fun loadMessages(groupId: String, currPage: Int, isShowLoading: Boolean = false) {
        viewModelScope.launch {
            // isShowLoading goes straight through as flowResult's flag, and it defaults to false,
            // so page loads run without that flag unless the caller asks for it.
            flowResult(isShowLoading) {
                ApiServices.chatApi.getLocalMessageHistory(ChatLocalMessageReqEntity(groupId, currPage))
            }.flowRequestWith { }.collectResult {
                localHistoryState.value = it.news.data
            }
        }
    }

    fun loadHistoryMessages(groupId: String, msgId: String) {
        viewModelScope.launch {
            // Reset so a repeated query for the same message still emits, and so observers do not
            // show the previous result while this one loads.
            locationHistoryState.value = null
            flowResult {
                ApiServices.chatApi.queryLocationHistory(ChatLocationHistoryMessageReqEntity(groupId, msgId))
            }.flowRequestWith { }.collectResult {
                locationHistoryState.value = it.news.data
            }
        }
    }

    fun loadRecords(groupId: String, beginTime: String) {
        viewModelScope.launch {
            recordsState.value = null
            flowResult {
                ApiServices.chatApi.getMessageHistoryDown(ChatNewLocationHistoryMessageReqEntity(groupId, "20", beginTime))
            }.flowRequestWith { }.collectResult {
                // Null elements are dropped and the rest copied into a new ArrayList. If data
                // itself is null the flow keeps the null it was reset to, so observers can't tell
                // an empty answer from one still loading.
                it.news.data?.let { data -> recordsState.value = ArrayList(data.filterNotNull()) }
            }
        }
    }

    fun loadFileRecords(groupId: String, beginTime: String) {
        viewModelScope.launch {
            fileRecordsState.value = null
            flowResult {
                // Same request as loadRecords except for the second argument ("1000" here, "20"
                // there), and the result goes to fileRecords, so the two lists load independently.
                ApiServices.chatApi.getMessageHistoryDown(ChatNewLocationHistoryMessageReqEntity(groupId, "1000", beginTime))
            }.flowRequestWith { }.collectResult {
                it.news.data?.let { data -> fileRecordsState.value = ArrayList(data.filterNotNull()) }
            }
        }
    }

    fun loadSearchRecords(endTime: Long, groupId: Long) {
        viewModelScope.launch {
            searchRecordsState.value = null
            flowResult {
                // Unlike the group-id loaders, this takes a numeric groupId and an epoch-style
                // Long endTime directly, so no string parsing can fail here.
                ApiServices.chatApi.getMessageHistory(ChatMessageReqEntity(endTime, groupId, 30))
            }.flowRequest { LogUtils.d("获取信息搜索结果: $it") }.collectResult {
                it.news.data?.let { data -> searchRecordsState.value = ArrayList(data.filterNotNull()) }
            }
        }
    }

    /**
     * The callback runs only when the response carries data; on a null body or a failed request
     * the caller is never told.
     */
    fun loadMessageRecipients(groupId: Long, msgId: String, result: (ChatMessageRecipientEntity) -> Unit) {
        viewModelScope.launch {
            flowResult {
                ApiServices.chatApi.queryReadMembers(ChatMessageReceiptReqEntity(groupId, msgId))
            }.flowRequest { LogUtils.d("获取消息读信息:$it") }.collectResult {
                it.news.data?.let { data -> result(data) }
            }
        }
    }

    fun saveFailMessage(failMessage: ChatMessageRecordEntity) {
        viewModelScope.launch {
            // Fire-and-forget: no result or error reaches the caller. saveMessage and saveRecord
            // later update these rows through the same DAO.
            getChatDb().chatFailMessageDao().insertFailMessage(failMessage)
        }
    }

    fun setGroupUserStatus(groupId: String, userId: String, modifyStatus: Boolean) {
        viewModelScope.launch {
            flowResult {
                ModifyStatusRequest(groupId, modifyStatus, userId)
            }.flowRequest { LogUtils.d("修改群消息记录状态:$it") }.collectResult {
                loadingState.value = true
            }
        }
    }

    fun loadAccountAudit(result: (AccountAuditVo) -> Unit) {
        viewModelScope.launch {
            // Passes true for the flag that loadMessages exposes as isShowLoading, so this lookup
            // always runs with it set.
            flowResult(true) {
                ServiceLocator.getCommonService().queryAccountAudit()
            }.flowRequestWith { }.collectResult {
                it.news.data?.let { data -> result(data) }
            }
        }
    }

    fun searchShips(shipName: String) {
        viewModelScope.launch {
            // Cleared before the search so results from an earlier name do not linger; a response
            // without data leaves it null.
            shipsState.value = null
            flowResult(true) {
                ServiceLocator.getCommonService().queryUserShips(QueryShipRequest(shipName))
            }.flowRequest {}.collectResult {
                it.news.data?.let { data -> shipsState.value = data }
            }
        }
    }

    /**
     * 获取消息阅读情况
     */
    fun loadReadReceipts(groupId: String, msgId: String, results: (ArrayList<String>) -> Unit) {
        viewModelScope.launch {
            flowResult {
                // A single msgId is wrapped in a one-element list for the request; the callback
                // gets the returned list only when it is non-null.
                ApiServices.chatApi.setReadStatusByMsgId(ChatReadStatusReqEntity(groupId, arrayListOf(msgId)))
            }.flowRequest {
                LogUtils.d("获取消息阅读情况时发生异常: $it")
            }.collectResult {
                it.news.data?.let { data -> results(data) }
            }
        }
    }

    fun saveMessage(messageEntity: ChatMessageRecordEntity) {
        viewModelScope.launch {
            getChatDb().chatFailMessageDao().updateMessage(messageEntity)
        }
    }

    fun sendFile(fileEntity: ChatFile) {
        viewModelScope.launch(Dispatchers.IO) {
            getChatDb().chatFileDao().insertAll(fileEntity)
        }
    }

    fun sendBackupMessage(bean: ChatBackupMessageEntity, message: Message) {
        // The status is set at once, on the calling thread, before the request is launched, so the
        // message shows as in progress even before the coroutine runs. The same message object is
        // then given to reportSendFailure on error or to applyReceipt with the response.
        message.setStatus(MessageStatus.SEND_GOING)
        viewModelScope.launch {
            flowResult {
                ApiServices.chatApi.backupMessage(bean)
            }.flowRequest {
                reportSendFailure(it, message)
            }.collectResult {
                applyReceipt(it, message)
            }
        }
    }

    /**
     * 标为已读
     */
    fun markMessagesRead(groupId: Long, messageId: Long) {
        viewModelScope.launch {
            // The request is built from the current login's userName and the group id alone, and
            // its result is handed to ApplyModifyStatusResult together with this view model.
            flowResult { ModifyStatusRequest(groupId.toString(), true, LoginServiceHelper.instance.userName) }
                .flowRequest { }.collectResult { ApplyModifyStatusResult(this@ChatViewModel, it) }
        }
    }

    /** Marks the stored copy of a sent message (same group and create time) as sent. */
    fun saveRecord(message: ChatMessageRecordEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = getChatDb().chatFailMessageDao()
            // A target_id that is null or not numeric (for example "g-7") becomes group 0, so the
            // lookup then matches only rows stored under group 0. Every row found is flagged
            // send_status = true and written back one at a time on the IO dispatcher.
            dao.getFailMessages(message.target_id?.toLongOrNull() ?: 0, message.create_time)
                .forEach { dao.updateMessage(it.apply { send_status = true }) }
        }
    }

    fun checkMessageStatus(msgId: String, groupId: String, result: (Boolean) -> Unit) {
        viewModelScope.launch {
            flowResult {
                ApiServices.chatApi.deleteMessage(ChatDeleteMessageReqEntity(msgId, groupId))
            }.flowRequest {
                LogUtils.e("查询消息状态异常 $it")
            }.collectResult {
                result(it.news.data)
            }
        }
    }

    fun downloadFile(mContext: Context, filePath: String, callback: FileCallback) {
        viewModelScope.launch {
            // The file is already downloaded to filePath; it is handed back on the main thread.
            callback.onFileReady(File(filePath))
        }
    }

    fun loadLocationImage(location: String, imageView: ImageView) {
        viewModelScope.launch {
            LogUtils.d(location)
            // The static map of the location, from the map web service; a failed fetch leaves the
            // image view as it was.
            runCatching {
                val body = LOCATION_MAP_API.fetchStaticMap(location, "15", "400*200", "mid,,A:$location", "")
                // decodeStream returns null for bytes it cannot decode, and the ?.let below skips
                // that case just as it skips an exception caught by runCatching.
                BitmapFactory.decodeStream(body.byteStream())
            }.getOrNull()?.let { imageView.loadBitmap(it) }
        }
    }

    fun loadFile(fileId: Long, callback: (ChatFile) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback runs on the IO dispatcher, not the main thread, so callers must switch
            // threads before touching views. If no row has this id, the callback is not called at
            // all.
            getChatDb().chatFileDao().loadFileById(fileId)?.let { callback(it) }
        }
    }
}
