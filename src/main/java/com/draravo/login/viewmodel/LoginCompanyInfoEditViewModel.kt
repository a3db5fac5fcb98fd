/*
 * Holds the view model for editing company details at login: it loads a company's info, creates a
 * member account and uploads files, each in a coroutine on viewModelScope. Every method wraps one
 * loginApiService call in flowResult, chains flowRequest or flowRequestWith, and reads news.data
 * in collectResult. Query and upload results go back through caller callbacks, while a successful
 * submission is published through the loading flow.
 */
package com.draravo.login.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.state.FlowResult
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.flowResult
import app.util.FilePartBuilder
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.draravo.login.data.LoginQueryCompanyInfoEntity
import com.draravo.login.data.LoginQueryCompanyInfoRequest
import com.draravo.login.data.LoginSubmitCompanyMemberRequest
import com.draravo.login.data.LoginUploadResultEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.api.loginApiService

class LoginCompanyInfoEditViewModel : BaseViewModel() {

    /**
     * Null means no submission outcome yet; it only ever becomes true here, and only after
     * createAccount returns data equal to true.
     */
    private val mutableLoading = MutableStateFlow<Boolean?>(null)

    val loading: StateFlow<Boolean?> = mutableLoading

    fun queryCompanyInfo(companyId: String, result: (LoginQueryCompanyInfoEntity?) -> Unit) {
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.selectCompanyInfo(
                    LoginQueryCompanyInfoRequest(companyId)
                )
            }.flowRequest { }.collectResult {
                // The callback may receive null when the response carries no data.
                result(it.news.data)
            }
        }
    }

    fun submitCompanyMember(data: LoginSubmitCompanyMemberRequest) {
        // Resetting to null first means a repeat success emits again, because a StateFlow does not
        // re-emit a value equal to its current one.
        mutableLoading.value = null
        viewModelScope.launch {
            flowResult(true) {
                loginApiService.createAccount(data)
            }.flowRequest { }.collectResult {
                // Comparing with true sends both null and false to the toast branch, which shows
                // the server's msg.
                if (it.news.data == true) {
                    mutableLoading.value = it.news.data
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(it.news.msg)
                    }
                }
            }
        }
    }

    fun uploadFiles(files: ArrayList<String>, results: (ArrayList<LoginUploadResultEntity>) -> Unit) {
        viewModelScope.launch {
            flowResult(true) {
                // When buildFileParts returns null, the block yields null and no upload request is
                // made.
                val data = FilePartBuilder.buildFileParts(files) ?: return@flowResult null
                loginApiService.uploadChatFiles(data)
            }.flowRequestWith {
                // Network errors, failures and errors each toast their message when present; any
                // other state shows nothing.
                when (it) {
                    is FlowResult.NetError -> {
                        it.message?.let { message ->
                            ToastUtils.showShort(message)
                        }
                    }
                    is FlowResult.Failure -> {
                        it.exception?.let { exception ->
                            ToastUtils.showShort(exception.message)
                        }
                    }
                    is FlowResult.Error -> {
                        it.exception?.let { exception ->
                            ToastUtils.showShort(exception.message)
                        }
                    }
                    else -> {

                    }
                }
            }.collectResult {
                // The callback runs on the main thread, and only when the response has upload
                // data.
                it.news.data?.let { uploads ->
                    withContext(Dispatchers.Main) {
                        results(uploads)
                    }
                }
            }
        }
    }
}
