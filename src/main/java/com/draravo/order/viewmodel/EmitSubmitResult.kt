package com.draravo.order.viewmodel

import app.chat.state.Result

class EmitSubmitResult(
    private val viewModel: InvitationCreateViewModel,
) {
    /**
     * Emits the whole Success wrapper, unlike EmitAgentsCollector, which emits only the data.
     */
    suspend operator fun invoke(it: Result.Success<Any>) {
        viewModel.getOtherSubmitFlow.emit(it)
    }
}
