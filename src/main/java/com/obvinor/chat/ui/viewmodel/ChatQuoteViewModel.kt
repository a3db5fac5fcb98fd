/*
 * Fetches a quote preview or an order preview from the chat API and publishes whichever result has
 * non-null data into one shared StateFlow, while failures are turned into short toasts. Each call
 * launches its own coroutine in viewModelScope, so when calls overlap, the response that finishes
 * last decides what collectors see.
 */
package com.obvinor.chat.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.api.ApiServices
import app.chat.state.FlowResult
import com.obvinor.chat.entity.ChatQuoteInfoResponseEntity
import com.obvinor.lib_common.base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.common.collectResult
import app.common.flowRequest
import app.common.flowResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChatQuoteViewModel : BaseViewModel() {

    /**
     * Stays null until a response arrives with data, and afterwards is only nulled for a moment
     * during a reset, so collectors must ignore null.
     */
    private val mutableQuoteInfo = MutableStateFlow<ChatQuoteInfoResponseEntity?>(value = null)
    /**
     * A read-only view of the backing flow, so only this class can set the value.
     */
    val quoteInfo: StateFlow<ChatQuoteInfoResponseEntity?> = mutableQuoteInfo


    /**
     * The error branch logs each error kind and then toasts it, and a response with null data
     * leaves the current value unchanged.
     */
    fun loadQuote(quoteId: String) {
        viewModelScope.launch {
            flowResult { ApiServices.chatApi.getQuotePreview(quoteId) }
                .flowRequest {
                    // A null message becomes an empty string, so that error is logged but shows no
                    // toast.
                    val errorMsg = when (it) {
                        is FlowResult.Error -> {
                            LogUtils.iTag("E-PORTS_TAG", "引用的数据失败 ： ${it.exception.message}")
                            it.exception.message ?: ""
                        }

                        is FlowResult.Failure -> {
                            LogUtils.iTag("E-PORTS_TAG", "引用的数据失败 ： ${it.exception.message}")
                            it.exception.message ?: ""
                        }

                        is FlowResult.NetError -> {
                            LogUtils.iTag("E-PORTS_TAG", "引用的数据失败 ： ${it.message}")
                            it.message ?: ""
                        }

                        else -> ""
                    }
                    // The check also skips states outside the three error types, because the else
                    // branch maps them to an empty string.
                    if (errorMsg.isNotEmpty()) {
                        ToastUtils.showShort(errorMsg)
                    }
                }
                .collectResult {
                    if (it.news.data != null) {
                        // Reset first so an equal value is still emitted to collectors
                        mutableQuoteInfo.value = null
                        mutableQuoteInfo.value = it.news.data
                    }
                }
        }
    }


    /**
     * The order preview is written into the same flow that quotes use, so one observer receives
     * both kinds of result.
     */
    fun loadOrder(orderId: String) {
        viewModelScope.launch {
            flowResult { ApiServices.chatApi.getOrderPreview(orderId) }
                .flowRequest {
                    // Unlike loadQuote, this only checks nullability before toasting and writes no
                    // log.
                    when (it) {
                        is FlowResult.NetError -> if (it.message != null) {
                            ToastUtils.showShort(it.message)
                        }

                        is FlowResult.Failure -> if (it.exception != null) {
                            ToastUtils.showShort(it.exception.message)
                        }

                        is FlowResult.Error -> if (it.exception != null) {
                            ToastUtils.showShort(it.exception.message)
                        }

                        else -> {}
                    }
                }
                .collectResult {
                    if (it.news.data != null) {
                        // Reset first so an equal value is still emitted to collectors
                        mutableQuoteInfo.value = null
                        mutableQuoteInfo.value = it.news.data
                    }
                }
        }
    }
}
