/*
 * Backs the chat complaint screens by sending complaint requests, posting chat reports built from
 * form fields, and uploading attachment files. Each network call runs in viewModelScope and passes
 * through flowResult, flowRequestWith and collectResult. Results reach observers through two
 * StateFlows, one for upload outcomes and one for postComplaint results. The report path instead
 * reacts directly with toasts and closes the screen on success.
 */
package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.api.ApiServices
import app.chat.state.FlowResult
import app.common.asyncUploadFile
import app.common.collectResult
import app.common.flowRequestWith
import app.common.flowResult
import app.common.getStringById
import com.obvinor.chat.R
import com.obvinor.chat.entity.ChatMsgComplaintRequest
import com.obvinor.chat.ui.activity.ChatComplaintSubmitActivity
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import org.json.JSONArray
import org.json.JSONObject
import upload.UploadListener
import kotlinx.coroutines.launch
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChatMoreViewModel : BaseViewModel() {

    /**
     * Holds the latest upload result; null means no upload has finished yet or a new one has
     * started.
     */
    private val uploadResultState = MutableStateFlow<UploadResultVo?>(null)
    var uploadResult: StateFlow<UploadResultVo?> = uploadResultState
        private set
    /**
     * Last result collected from postComplaint; null until the first request completes.
     */
    private val resultState = MutableStateFlow<FlowResult?>(null)
    var result: StateFlow<FlowResult?> = resultState
        private set
    fun postComplaint(body: ChatMsgComplaintRequest) {
        viewModelScope.launch {
            this@ChatMoreViewModel.flowResult {
                ApiServices.chatApi.submitChatComplaint(body)
            }.flowRequestWith { }
                .collectResult {
                    resultState.emit(it)
                }
        }
    }

    /**
     * Builds the JSON body by hand, so the server sees exactly the key strings below, and
     * attachment URLs keep their list order.
     */
    fun submitComplaint(activity : ChatComplaintSubmitActivity,reportType: Int, reportResource: String, groupId: Int, content: String, attachments: ArrayList<String>) {
        viewModelScope.launch{
            val jsonObject = JSONObject();
            val jsonArray = JSONArray()
            for (url in attachments){
                jsonArray.put(url)
            }
            jsonObject.put("attachments",jsonArray)
            jsonObject.put("content",content)
            jsonObject.put("groupId",groupId)
            jsonObject.put("reportReource",reportResource)
            jsonObject.put("reportType",reportType)
            // For example, two URLs with groupId 5 give a body whose "attachments" is a
            // two-element array and whose "groupId" is 5, sent as UTF-8 JSON.
            val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString());
           this@ChatMoreViewModel.flowResult {
               ApiServices.chatApi.reportChat(requestBody)
            }.flowRequestWith { }
               .collectResult {
                   it.news?.let { news ->
                       val screen = ActivityUtils.getTopActivity() as? ChatComplaintSubmitActivity ?: activity
                       // Only a true flag finishes the screen; false shows the failure toast and
                       // leaves the screen open.
                       if (news.data!!){
                           ToastUtils.showShort(Utils.getApp().getString(R.string.chat_text_submit_success))
                           screen.finish()
                       }else{
                           ToastUtils.showShort(Utils.getApp().getString(R.string.chat_text_submit_fail))

                       }

                   }
               }

        }
    }

    fun uploadFile(fileName: String, fileSize: String, filepath: String) {
        // Cleared before launching so observers never take the previous upload's result for this
        // one. It also lets an equal result emit again, since a StateFlow skips values equal to
        // its current one.
        uploadResultState.value = null
        viewModelScope.launch {
            this@ChatMoreViewModel.asyncUploadFile(true, fileName = fileName, fileSize = fileSize, filePath = filepath, listener = object :
                UploadListener{
                override fun onSuccess(result: UploadResultVo) {
                    uploadResultState.value = result
                }

                override fun onProgress(currentSize: Long, totalSize: Long) {}

                // Progress is ignored. A failed upload is told with a toast, as the other upload
                // screens do; uploadResult stays null, so no image is added.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?
                ) {
                    ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
                }


            })
        }
    }
}
