/*
 * Turns local file paths into upload parts and sends them to the chat-file upload endpoint.
 */
package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginUploadResultEntity
import app.util.FilePartBuilder
import login.api.loginApiService

suspend fun UploadFilesFunction(files: ArrayList<String>): BaseResult<ArrayList<LoginUploadResultEntity>>? {

    val list = FilePartBuilder.buildFileParts(files)
    // If no parts could be built, the request is skipped and the result is null.
    if (list == null) return null
    return loginApiService.uploadChatFiles(list)
}
