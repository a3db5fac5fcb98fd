/*
 * Forwards the uploaded-file entities to a callback on the main thread, but only when the
 * successful response carries data.
 */
package com.draravo.login.viewmodel

import com.draravo.login.data.LoginUploadResultEntity
import app.chat.state.FlowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HandleUploadResult(
    success: FlowResult.Success<ArrayList<LoginUploadResultEntity>>,
    results: (ArrayList<LoginUploadResultEntity>) -> Unit
) {
    if (success.news.data != null) {
        // The callback runs on the main dispatcher, so it may update the UI.
        withContext(Dispatchers.Main) {
            NotifyUploadSuccess(results, success)
        }
    }

}
