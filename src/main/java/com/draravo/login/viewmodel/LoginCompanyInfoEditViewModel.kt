package com.draravo.login.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.state.Result
import app.common.collectResult
import app.common.flowRequest
import app.common.flowRequestWith
import app.common.requestAsync
import app.util.FileUploadHelper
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

    private val mutableLoading = MutableStateFlow<Boolean?>(null)

    val loading: StateFlow<Boolean?> = mutableLoading

    fun queryCompanyInfo(companyId: String, result: (LoginQueryCompanyInfoEntity?) -> Unit) {
        viewModelScope.launch {
            requestAsync(showLoading = true) {
                loginApiService.selectCompanyInfo(
                    LoginQueryCompanyInfoRequest(companyId)
                )
            }.flowRequest { }.collectResult {
                result(news.data)
            }
        }
    }

    fun submitCompanyMember(data: LoginSubmitCompanyMemberRequest) {
        // Reset to null before each submit. StateFlow skips a value equal to its current one, so
        // without this a second successful submit would leave it at true and collectors would not
        // see it again.
        mutableLoading.value = null
        viewModelScope.launch {
            requestAsync(showLoading = true) {
                loginApiService.createAccount(data)
            }.flowRequest { }.collectResult {
                // Only a data value of exactly true is published. False or null data shows the
                // server message instead, and this flow is never set to false here.
                if (news.data == true) {
                    mutableLoading.value = news.data
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort(news.msg)
                    }
                }
            }
        }
    }

    fun uploadFiles(files: ArrayList<String>, results: (ArrayList<LoginUploadResultEntity>?) -> Unit) {
        viewModelScope.launch {
            requestAsync(showLoading = true) {
                // If no multipart parts can be built, the upload call is skipped and the block
                // returns null.
                val data = FileUploadHelper.toMultipartParts(files) ?: return@requestAsync null
                loginApiService.uploadChatFiles(data)
            }.flowRequestWith {
                // Errors are only shown as a toast here. Other result kinds pass through without
                // any message.
                when (it) {
                    is Result.NetError -> {
                        it.message?.let { it1 ->
                            ToastUtils.showShort(it1)
                        }
                    }
                    is Result.Failure -> {
                        it.exception?.let { it1 ->
                            ToastUtils.showShort(it1.message)
                        }
                    }
                    is Result.Error -> {
                        it.exception?.let { it1 ->
                            ToastUtils.showShort(it1.message)
                        }
                    }
                    else -> {

                    }
                }
            }.collectResult {
                // The callback runs only when data is non-null. On null data or an error it is
                // never called, so callers should not wait on it.
                news.data?.let { it1 ->
                    withContext(Dispatchers.Main) {
                        results(it1)
                    }
                }
            }
        }
    }
}
