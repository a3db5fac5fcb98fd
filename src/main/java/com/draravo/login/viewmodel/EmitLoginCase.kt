/*
 * Forwards each result unchanged into the view model's phoneCodeList flow.
 */
package com.draravo.login.viewmodel

import state.Result

class EmitLoginCase(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: Result) {
        viewModel.phoneCodeList.emit(result)
    }
}
