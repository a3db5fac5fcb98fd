/*
 * Runs four independent requests for a web screen: a document lookup by URL, a group lookup by id,
 * a short share link for an order, and a file upload. Each public method clears its own state flow
 * to null, then launches a coroutine in viewModelScope that fills that flow with the outcome.
 * Observers therefore see null first and the new value afterwards. No state is shared between the
 * pipelines, so calls may overlap, and repeating one call affects only its own flow.
 */
package com.draravo.web.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ServiceLocator
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.ChatFindGroupByIdRequest
import com.obvinor.lib_common.data.ChatGroupToShipInfoVo
import com.obvinor.lib_common.data.GetShareShortUrlReqEntity
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.web.R
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import app.chat.state.FlowResult
import upload.UploadListener

class WebViewModel : BaseViewModel() {

    //----------------------------------------------------------------------------------------------
    //上传文件
    private val _uploadFlow = MutableStateFlow<UploadResultVo?>(null)
    /**
     * Only a successful upload sets this; a failed upload leaves it null and shows a toast
     * instead.
     */
    val uploadView: StateFlow<UploadResultVo?> = _uploadFlow

    //群流程
    private val _groupFlow = MutableStateFlow<FlowResult?>(null)
    val groupView: StateFlow<FlowResult?> = _groupFlow

    //文件查看
    private val _documentFlow = MutableStateFlow<FlowResult?>(null)
    val documentView: StateFlow<FlowResult?> = _documentFlow


    //分享短链接
    private val _shareUrlFlow = MutableStateFlow<String?>(null)
    val shareUrlView: StateFlow<String?> = _shareUrlFlow

    /**
     * 文件查看
     */
    fun loadDocument(url: String) {
        // Clearing first matters because StateFlow drops a value equal to the current one, so a
        // repeated identical result would otherwise not reach collectors again.
        _documentFlow.value = null
        viewModelScope.launch {

            //调用文件查看接口，查看当前文件信息
            val documentRequest = flowResult(withLoading = true) {
                ServiceLocator.getCommonService().showDocumentFile(url)
            }
            //放射数据流
            documentRequest.flowRequest {
                // Whatever flowRequest hands to this callback and the collected result below both
                // go into the same flow, so observers may get two successive values for one call.
                _documentFlow.emit(it)
            }
            //collect数据流
                .collectResult() {
                    _documentFlow.emit(it)
                }
        }
    }


    /**
     * load 群信息
     */
    fun loadGroup(groupId: String) {
        _groupFlow.value = null

        viewModelScope.launch {
            //找群
            val groupRequest = flowResult(withLoading = true) {
                ServiceLocator.getCommonService().findGroupById(
                    ChatFindGroupByIdRequest(
                        groupId = groupId
                    )
                )
            }
            //放射数据流
            groupRequest.flowRequestWith {

            }
            //collect数据流
                .collectResult<ChatGroupToShipInfoVo>() { group ->
                    group.extra = groupId
                    // The requested id is stored in extra before emitting, so observers receive it
                    // together with the group.
                    _groupFlow.emit(group)
                }
        }
    }

    fun loadShareUrl(orderId: String) {
        // Cleared up front so that, for example, two requests for the same order each deliver
        // their link anew.
        _shareUrlFlow.value = null

        viewModelScope.launch {
            val groupRequest = flowResult(withLoading = true) {
                ServiceLocator.getCommonService().getShareShortUrl(GetShareShortUrlReqEntity(orderId))
            }
            //放射数据流
            groupRequest.flowRequestWith(showErrorToast = true) {

            }

            //collect数据流
                .collectResult<String>() {
                    // Only the nested news.data string is kept, so observers never see the rest of
                    // the response.
                    _shareUrlFlow.value = it.news.data
                }
        }
    }


    /**
     * 上传文件
     */
    fun uploadFile(
        fileName: String,
        fileSize: String,
        filePath: String,
        flag: Boolean
    ) {
        _uploadFlow.value = null

        viewModelScope.launch {
            asyncUploadFile(
                true,
                false,
                fileName,
                fileSize,
                filePath,
                object : UploadListener {
                    override fun onProgress(current: Long, total: Long) {}

                    override fun onSuccess(data: UploadResultVo) {
                        // The result replaces the null set at the start of uploadFile; onProgress
                        // ignores all progress updates.
                        _uploadFlow.value = data
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // Failures reach no flow, so uploadView stays null and the toast is the
                        // only signal.
                        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                    }

                },
            )
        }
    }
}
