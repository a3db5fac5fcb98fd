package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import api.apiService
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import common.collectResult
import common.flowRequest
import common.onError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.Result

class ChatQuoteViewModel : BaseViewModel() {

    /**
     * Holds null until a response with non-null data arrives. loadQuote and loadOrder both write
     * here, so whichever response lands last is the one shown.
     */
    private val mutableQuoteInfo = MutableStateFlow<ChatQuoteInfoResponseEntity?>(value = null)
    val quoteInfo: StateFlow<ChatQuoteInfoResponseEntity?> = mutableQuoteInfo


    /**
     * Each call starts its own coroutine and none cancels an earlier one, so overlapping calls
     * race and the last to finish wins.
     */
    fun loadQuote(quoteId: String) {
        viewModelScope.launch {
            flowRequest { apiService().getQuotePreview(quoteId) }
                .onError {
                    val errorMsg = when (it) {
                        is Result.Error -> {
                            LogUtils.k("E-PORTS_TAG", "引用的数据失败 ： ${it.exception.message}")
                            it.exception.message ?: ""
                        }

                        is Result.Failure -> {
                            LogUtils.k("E-PORTS_TAG", "引用的数据失败 ： ${it.exception.message}")
                            it.exception.message ?: ""
                        }

                        is Result.NetError -> {
                            LogUtils.k("E-PORTS_TAG", "引用的数据失败 ： ${it.message}")
                            it.message ?: ""
                        }

                        else -> ""
                    }
                    // Error variants with no message, and any other Result type, produce no toast;
                    // only the three listed variants are logged.
                    if (errorMsg.isNotEmpty()) {
                        ToastUtils.w(errorMsg)
                    }
                }
                .collectResult {
                    // A response without data keeps the previous value.
                    if (it.value.data != null) {
                        // Reset first so an equal value is still emitted to collectors
                        mutableQuoteInfo.value = null
                        mutableQuoteInfo.value = it.value.data
                    }
                }
        }
    }


    fun loadOrder(orderId: String) {
        viewModelScope.launch {
            flowRequest { apiService().getOrderPreview(orderId) }
                .onError {
                    // No logging on this path, unlike loadQuote.
                    when (it) {
                        is Result.NetError -> if (it.message != null) {
                            ToastUtils.w(it.message)
                        }

                        is Result.Failure -> if (it.exception != null) {
                            ToastUtils.w(it.exception.message)
                        }

                        is Result.Error -> if (it.exception != null) {
                            ToastUtils.w(it.exception.message)
                        }

                        else -> {}
                    }
                }
                .collectResult {
                    if (it.value.data != null) {
                        // Reset first so an equal value is still emitted to collectors
                        mutableQuoteInfo.value = null
                        mutableQuoteInfo.value = it.value.data
                    }
                }
        }
    }
}
