/*
 * Forwards each result unchanged into the view model's tokenEventFlow.
 */
package com.draravo.login.viewmodel

import state.Result

class EmitLoginResult(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: Result) {
        viewModel.tokenEventFlow.emit(result)
    }
}
