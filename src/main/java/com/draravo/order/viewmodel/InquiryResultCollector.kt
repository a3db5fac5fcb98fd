/*
 * Handles a successful inquiry by applying its data to the view model, then publishing it to
 * inquiryInfo.
 */
package com.draravo.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draravo.order.data.InquiryInfo
import app.chat.state.FlowResult

/**
 * 询价成功回调处理器
 */
class InquiryResultCollector(private val viewModel: InvitationCreateViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<InquiryInfo>) {
        // applyInquiry runs only for non-null data, but the postValue below still posts null when
        // data is absent.
        result.news.data?.let { viewModel.applyInquiry(it) }
        viewModel.inquiryInfo.postValue(result.news.data)
    }
}
