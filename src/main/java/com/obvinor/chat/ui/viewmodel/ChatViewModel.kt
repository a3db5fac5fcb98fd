package com.obvinor.chat.ui.viewmodel

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.callback.FileCallback
import state.Result
import common.collectResult
import common.flowRequest
import common.flowRequestWith
import common.flowResult
import com.obvinor.chat.db.fileDb.ChatFile
import com.obvinor.chat.entity.ChatBackupMessageEntity
import com.obvinor.chat.entity.ChatGroupInfoEntity
import com.obvinor.chat.entity.ChatLocalMessageHistoryEntity
import com.obvinor.chat.entity.ChatLocationHistoryMessageRepEntity
import com.obvinor.chat.entity.ChatMessageEntity
import com.obvinor.chat.entity.ChatMessageRecipientEntity
import com.obvinor.chat.entity.ChatMessageRecordEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.AccountAuditVo
import com.obvinor.lib_common.data.CommonShipVo
import com.draravo.lib_websocket.im.bean.Message
import com.draravo.lib_websocket.im.bean.MessageStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel() {

    private val resultState = MutableStateFlow<Result?>(null)
    private val result: StateFlow<Result?> = resultState
    private val localHistoryState = MutableStateFlow<ChatLocalMessageHistoryEntity?>(null)
    val localHistory: StateFlow<ChatLocalMessageHistoryEntity?> = localHistoryState
    private val messagesState = MutableStateFlow(ArrayList<ChatMessageEntity>())
    val messages: StateFlow<ArrayList<ChatMessageEntity>> = messagesState
    private val historyMessagesState = MutableStateFlow(ArrayList<ChatMessageEntity>())
    val historyMessages: StateFlow<ArrayList<ChatMessageEntity>> = historyMessagesState
    private val loadingState = MutableStateFlow(false)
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
    private val groupInfoCacheState = MutableStateFlow<ChatGroupInfoEntity?>(null)
    val groupInfoCache: StateFlow<ChatGroupInfoEntity?> = groupInfoCacheState
    private val recordListState = MutableStateFlow<List<ChatMessageRecordEntity>?>(null)
    val recordList: StateFlow<List<ChatMessageRecordEntity>?> = recordListState
    private val fileRecordsState = MutableStateFlow<ArrayList<ChatMessageRecordEntity>?>(null)
    val fileRecords: StateFlow<ArrayList<ChatMessageRecordEntity>?> = fileRecordsState

    /**
     * An empty groupId does nothing, and the cached value keeps whatever it held before.
     */
    fun loadGroupInfoCache(groupId: String) {
        if (groupId.isNotEmpty()) {
            viewModelScope.launch {
                // Clearing to null first makes a new result that equals the previous one still
                // reach collectors, because a StateFlow drops a value equal to the one it holds.
                // It also means a failed request leaves null rather than the older group.
                groupInfoCacheState.value = null
                flowResult {
                    // An empty local table means nothing is cached yet, so the group is fetched
                    // over the network by groupId. Otherwise the stored row at level 1 is read,
                    // and groupId is used only by the network branch.
                    if (ImDbSingleProvider.database.getGroupInfoDao().queryCount() <= 0) {
                        ImApiService.httpRequest.getGroupInfoByGroupId(groupId, to = false)
                    } else {
                        ImDbSingleProvider.database.getGroupInfoDao().queryGroupInfoByLevel(1)
                    }
                }.flowRequest({
                    if (canShowToast(it)) {
                        showErrorMsg(it)
                    }
                }).collectResult {
                    success {
                        groupInfoCacheState.value = it
                    }
                }
            }
        }
    }

    /**
     * Always fetches from the network, unlike loadGroupInfoCache.
     */
    fun loadGroupInfo(groupId: String) {
        if (groupId.isNotEmpty()) {
            viewModelScope.launch {
                groupInfoState.value = null
                flowResult {
                    ImApiService.httpRequest.getGroupInfoByGroupId(groupId, to = false)
                }.flowRequest({
                    if (canShowToast(it)) {
                        showErrorMsg(it)
                    }
                }).collectResult {
                    success {
                        groupInfoState.value = it
                    }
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
            flowResult(isShowLoading = isShowLoading) {
                ImDbSingleProvider.database.getChatMessagesDao()
                    .fetchLocalHistory(
                        groupId, (currPage * ImConfig.IM_MSG_PAGE_COUNT).toLong(),
                        ImConfig.IM_MSG_PAGE_COUNT
                    )
            }.flowRequest({
                if (canShowToast(it)) {
                    showErrorMsg(it)
                }
            }).collectResult {
                success {
                    // The previous page is not cleared first, so it stays visible until this query
                    // succeeds. A result equal to it does not re-emit.
                    localHistoryState.value = it
                }
            }
        }
    }

    fun loadHistoryMessages(groupId: String, msgId: String) {
        viewModelScope.launch {
            locationHistoryState.value = null
            flowResult {
                ImApiService.httpRequest.getLocalMessagesHistory(groupId, msgId)
            }.flowRequest({
                if (canShowToast(it)) {
                    showErrorMsg(it)
                }
            }).collectResult {
                success {
                    locationHistoryState.value = it
                }
            }
        }
    }

    /**
     * Cleared first, so collectors can tell "not loaded yet or failed" (null) apart from an empty
     * list.
     */
    fun loadRecords(groupId: String, beginTime: String) {
        viewModelScope.launch {
            recordsState.value = null
            flowResult {
                ImApiService.httpRequest.getNewHistoryList(groupId, beginTime).data
            }.flowRequest({
                if (canShowToast(it)) {
                    showErrorMsg(it)
                }
            }).collectResult {
                success(onSuccess = { recordsState.value = it })
            }
        }
    }

    /**
     * Cleared first, like records, so a failed request leaves null rather than the previous file
     * list.
     */
    fun loadFileRecords(groupId: String, beginTime: String) {
        viewModelScope.launch {
            fileRecordsState.value = null
            flowResult {
                ImApiService.httpRequest.getLatestMessagesHistory(groupId, beginTime).data
            }.flowRequest({
                if (canShowToast(it)) {
                    showErrorMsg(it)
                }
            }).collectResult {
                success(onSuccess = { fileRecordsState.value = it })
            }
        }
    }

    /**
     * Always asks for the first page of 30 records ending at endTime. Later pages are never
     * requested here.
     */
    fun loadSearchRecords(endTime: Long, groupId: Long) {
        viewModelScope.launch {
            searchRecordsState.value = null
            flowResult {
                ImApiService.httpRequest.getChatMessageHistory(
                    MessageHistoryRequest(
                        pageSize = 30,
                        pageNum = 1,
                        endTime = endTime,
                        groupId = groupId
                    )
                ).data
            }.flowRequest({ CoreLogger.d("获取信息搜索结果: ${it.mCode}  ${it.mMsg}") }).collectResult {
                success { searchRecordsState.value = it }
            }
        }
    }

    /**
     * The callback runs only on success. On error it is never invoked and the failure is only
     * logged.
     */
    fun loadMessageRecipients(groupId: Long, msgId: String, result: (ChatMessageRecipientEntity) -> Unit) {
        viewModelScope.launch {
            flowResult {
                ImApiService.httpRequest.getMessageRecipients(groupId, msgId)
            }.flowRequest({ CoreLogger.d("获取消息读信息:${it.mCode} ${it.mMsg}") }).collectResult {
                success { data -> result(data) }
            }
        }
    }

    fun saveFailMessage(failMessage: ChatMessageRecordEntity) {
        viewModelScope.launch {
            ImDbSingleProvider.database.getMessageRecordDao().update(failMessage)
        }
    }

    fun setGroupUserStatus(groupId: String, userId: String, modifyStatus: Boolean) {
        viewModelScope.launch {
            flowResult {
                if (modifyStatus) {
                    ImApiService.httpRequest.addGroupUserStatus(groupId, userId)
                } else {
                    ImApiService.httpRequest.delGroupUserStatus(groupId, userId)
                }
            }.flowRequest({ CoreLogger.d("修改群消息记录状态:${it.mCode} ${it.mMsg}") }).collectResult {
                success { _ ->
                    loadingState.value = true
                }
            }
        }
    }

    /**
     * The callback runs only on success, and a loading indicator is shown while the request is in
     * flight.
     */
    fun loadAccountAudit(result: (AccountAuditVo) -> Unit) {
        viewModelScope.launch {
            flowResult(isShowLoading = true) {
                ImApiService.httpRequest.getIsCaptain()
            }.flowRequestWith { canShowToast(it) }.collectResult {
                success { data -> result(data) }
            }
        }
    }

    fun searchShips(shipName: String) {
        viewModelScope.launch {
            shipsState.value = null
            flowResult(isShowLoading = true) {
                ImApiService.httpRequest.getAllShipName(shipName)
            }.flowRequest({}).collectResult {
                success { shipsState.value = it }
            }
        }
    }

    /**
     * 获取消息阅读情况
     */
    fun loadReadReceipts(groupId: String, msgId: String, results: (ArrayList<String>) -> Unit) {
        viewModelScope.launch {
            flowResult {
                ImApiService.httpRequest.getReadStatus(msgId, groupId)
            }.flowRequest({
                CoreLogger.d("获取消息阅读情况时发生异常: ${it.mCode} ${it.mMsg}")
            }).collectResult {
                success(onSuccess = { data ->
                    results(data)
                })
            }
        }
    }

    fun saveMessage(messageEntity: ChatMessageRecordEntity) {
        viewModelScope.launch {
            ImDbSingleProvider.database.getMessageRecordDao().update(messageEntity)
        }
    }

    fun sendFile(fileEntity: ChatFile) {
        // The database write runs on IO so the caller's thread is not blocked. Callers get no
        // signal when it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            ImDbSingleProvider.database.getFileDao().update(fileEntity)
        }
    }

    fun sendBackupMessage(bean: ChatBackupMessageEntity, message: Message) {
        // The status is set before the coroutine starts, so the message already reads as in
        // progress when this call returns.
        message.status = MessageStatus.SEND_GOING
        viewModelScope.launch {
            flowResult {
                ImApiService.httpRequest.addBackupMessage(bean)
            }.flowRequest({
                // A request error only updates the hub. The status field of the message is left at
                // SEND_GOING.
                MessageHub.updateSendStatus(message.id, MessageStatus.SEND_FAIL)
                CoreLogger.e("======发送备份消息异常: ${it.mCode}  ${it.mMsg}")
            }).collectResult {
                success {
                    // A success with a null body still counts as a failed send, and the hub is
                    // told SEND_FAIL.
                    if (it != null) {
                        message.status = MessageStatus.SEND_SUCCESS
                        MessageHub.updateSendStatus(message.id, MessageStatus.SEND_SUCCESS)
                    } else {
                        MessageHub.updateSendStatus(message.id, MessageStatus.SEND_FAIL)
                    }
                }
            }
        }
    }

    /**
     * 标为已读
     */
    fun markMessagesRead(groupId: Long, messageId: Long) {
        viewModelScope.launch {
            // Fire-and-forget: no result or error reaches the caller.
            ChatImHttpService.markMessagesRead(groupId, messageId)
        }
    }

    fun saveRecord(message: ChatMessageRecordEntity) {
        viewModelScope.launch {
            let {
                ImDbSingleProvider.database.getMessageRecordDao()
                    .updateMsgRead(message.msgId, MessageStatus.SEND_SUCCESS)
            }
        }
    }

    fun checkMessageStatus(msgId: String, groupId: String, result: (Boolean) -> Unit) {
        viewModelScope.launch {
            flowResult {
                ImApiService.httpRequest.getReceiveStatus(msgId, groupId).data
            }.flowRequest({
                CoreLogger.e("查询消息状态异常 ${it.mCode}  ${it.mMsg}")
            }).collectResult {
                // Only a status value of exactly 1 counts as received. Any other value, including
                // null, reports false.
                success { result(it == 1) }
            }
        }
    }

    fun downloadFile(mContext: Context, filePath: String, callback: FileCallback) {
        viewModelScope.launch {
            let {
                // The local file name is derived from the URL, so two URLs ending in the same name
                // map to the same file.
                FileProvider.getDownloadFilePath(
                    mContext,
                    ImUtils.getFileNameFromUrl(filePath),
                    object : FileCallback {
                        override fun onSuccess(path: String) {
                            CoreLogger.e("=====777t42: $path")
                            callback.onSuccess(path)
                        }

                        override fun onError(ex: Exception) {
                            ex.printStackTrace()
                            callback.onError(ex)
                        }
                    })
            }
        }
    }

    fun loadLocationImage(location: String, imageView: ImageView) {
        viewModelScope.launch {
            let {
                val url = ImConfig.getAmapLocationImage(location)
                CoreLogger.d(url)
                // Rounded with radius 3. The URL is built again here, the same way as the logged
                // one.
                ImageLoader.loadRoundImage(
                    ImConfig.getAmapLocationImage(location),
                    imageView,
                    roundRadius = 3
                )
            }
        }
    }

    fun loadFile(fileId: Long, callback: (ChatFile) -> Unit) {
        // The DAO call and the callback both run on the IO dispatcher. A caller that touches views
        // must switch to the main thread itself.
        viewModelScope.launch(Dispatchers.IO) {
            let {
                val fileEntity = ImDbSingleProvider.database.getFileDao().queryFileByMsgId(fileId)
                callback(fileEntity)
            }
        }
    }
}
