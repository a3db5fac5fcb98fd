/*
 * Routes a successful submission result: true data goes to the LoginViewModel upload event, and
 * anything else shows the error toast on the main dispatcher.
 */
package com.draravo.login.viewmodel

import app.chat.state.FlowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitCompanyMemberHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(result: FlowResult.Success<Boolean>) {
        // Only an exact true counts as success, so both null and false data take the toast branch.
        if (result.news.data == true) viewModel._uploadEvent.value = result.news.data
        else withContext(Dispatchers.Main, ShowSubmitErrorToast(result)::invoke)
    }
}
