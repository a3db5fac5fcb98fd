/*
 * Passes a successful result on to the view model's otherSubmitFlow, with its wrapper kept.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

class EmitSubmitResult(
    private val viewModel: InvitationCreateViewModel,
) {
    suspend operator fun invoke(it: FlowResult.Success<Any>) {
        viewModel.otherSubmitFlow.emit(it)
    }
}
