package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult

/**
 * Publishes the result of a member removal only when it succeeded.
 */
internal class DeleteMemberDataHandler(private val viewModel: ChatGroupInfoViewModel) {

    suspend operator fun invoke(result: FlowResult.Success<Boolean?>) {
        result.news.data?.let {
            // Only true is published; false or null leaves isSelectedState unchanged.
            if (result.news.data!!) {
                viewModel.isSelectedState.value = result.news.data!!
            }
        }
    }

}
