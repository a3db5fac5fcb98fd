package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import errors.ClientException
import errors.ServiceException
import request.UploadRequest
import resources.getStringById
import upload.UploadListener

class UploadCallbackImpl(
    private val viewModel: InvitationCreateViewModel,
) : UploadListener {
    override fun onSuccess(result: UploadResultVo) {
        // Overwrites the previous upload result; only the latest one is kept.
        viewModel.getFileUploadFlow.value = result
    }

    override fun onFailure(
        request: UploadRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // Shows the same fixed hint for every failure. All three arguments may be null, and none
        // of them is read.
        ToastUtils.w(getStringById(R.string.common_text_upload_failed_hint))
    }

    override fun onProgress(bytesRead: Long, contentLength: Long) {
    }
}
