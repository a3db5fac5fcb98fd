/*
 * Holds the state for one task step screen. setProcessInstanceId stores the id and triggers a
 * detail fetch, whose results land in detailStateFlow. checkAccess reports into actionStateFlow,
 * and uploadFile posts the finished file into uploadedFile. submitTask refreshes the detail using
 * the stored id, so setProcessInstanceId should be called first; otherwise the request goes out
 * with an empty id.
 */
package com.draravo.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.TaskApiServiceHolder
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.task.R
import com.draravo.task.data.FileVo
import com.draravo.task.data.TaskDetailRequest
import com.google.gson.JsonObject
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.chat2.LoginServiceHelper
import app.chat.state.FlowResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import upload.UploadListener

class TaskStepViewModel : BaseViewModel() {
    private val _detailState = MutableStateFlow<FlowResult?>(null)
    val detailStateFlow: StateFlow<FlowResult?> = _detailState
    val uploadedFile = MutableLiveData<FileVo?>(null)

    private val _actionState = MutableStateFlow<FlowResult?>(null)
    val actionStateFlow: StateFlow<FlowResult?> = _actionState

    /**
     * Set only by setProcessInstanceId. While it is null, refreshDetail sends an empty string as
     * the id.
     */
    private var processInstanceId: String? = null

    fun clearUploadedFile() {
        uploadedFile.value = null
    }

    fun checkAccess() {
        // Resetting to null first means an equal new result still reaches collectors, because
        // StateFlow drops a value equal to the current one.
        _actionState.value = null
        viewModelScope.launch {
            flowResult {
                TaskApiServiceHolder.getTaskApiService().checkIfSwitchDomain()
            }.flowRequestWith {
                _actionState.value = it
            }.collectResult {
                _actionState.value = it
            }
        }
    }

    fun fetchDetail(params: TaskDetailRequest) {
        // Same reset as in checkAccess, so a repeated fetch that returns identical data is still
        // emitted.
        _detailState.value = null
        viewModelScope.launch {
            flowResult(true) {
                TaskApiServiceHolder.getTaskApiService().getCurrentTask(
                    params.processInstanceId,
                    params.userId,
                    params.role
                )
            }.flowRequest {
                _detailState.emit(it)
            }.collectResult {
                _detailState.emit(it)
            }
        }
    }

    fun refreshDetail() {
        val userName = LoginServiceHelper.instance.userName
        val userRole = LoginServiceHelper.instance.userRole
        val userEmail = LoginServiceHelper.instance.agencyType
        // Role code sent with the detail request
        val role = when {
            userRole == "Ship Owner" -> "2"
            userEmail == "Ship Agent Inside" -> "1"
            else -> "3"
        }
        fetchDetail(TaskDetailRequest(processInstanceId.orEmpty(), userName, role))
    }

    fun setProcessInstanceId(processInstanceId:String){
        this.processInstanceId=processInstanceId
        refreshDetail()
    }

    fun submitTask(params: JsonObject) {
        viewModelScope.launch {
            flowResult(true) {
                TaskApiServiceHolder.getTaskApiService().completeItemProgress(params)
            }.flowRequest { }.collectResult {
                ToastUtils.showShort(getStringById(R.string.task_submit_success))
                refreshDetail()
            }
        }
    }


    /**
     * 异步上传文件
     */
    fun uploadFile(fileName: String, fileSize: String, filePath: String,  isShowLoading: Boolean = false) {
        viewModelScope.launch {
            asyncUploadFile(true, false, fileName, fileSize, filePath, object : UploadListener {
                // Progress is ignored; observers see only the final file or a toast.
                override fun onProgress(currentSize: Long, totalSize: Long) {

                }

                override fun onSuccess(result: UploadResultVo) {
                    // Null fields from the upload result become empty strings, so FileVo never
                    // holds null here.
                    val fileVo = FileVo(uid = result.uid?:"", name = result.originName?:"", id = result.id?:"",url = result.url?:"")
                    // postValue is used so the listener can deliver the result from any thread.
                    uploadedFile.postValue(fileVo)
                }

                // Failure only shows a toast. uploadedFile is left untouched, so observers keep
                // whatever value it held before.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                }
            })
        }
    }

}
