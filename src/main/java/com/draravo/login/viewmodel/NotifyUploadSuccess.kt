/*
 * Hands the entity list from a successful upload to the results callback.
 */
package com.draravo.login.viewmodel

import com.draravo.login.data.LoginUploadResultEntity
import app.chat.state.FlowResult

suspend fun NotifyUploadSuccess(
    results: (ArrayList<LoginUploadResultEntity>) -> Unit,
    success: FlowResult.Success<ArrayList<LoginUploadResultEntity>>
) {
    // Requires non-null data; HandleUploadResult checks this before it calls.
    val data = success.news.data!!
    results(data)
}
