package com.draravo.login.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.login.data.LoginUploadResultEntity
import app.util.FileUploadHelper
import login.api.LoginApiProvider

/**
 * A null parts list returns null, and no upload request is sent.
 */
suspend fun UploadFilesFunction(files: ArrayList<String>): BaseResult<ArrayList<LoginUploadResultEntity>>? {

    val list = FileUploadHelper.createFileParts(files)
    if (list == null) return null
    return LoginApiProvider.getLoginApiService().uploadFiles(list)
}
