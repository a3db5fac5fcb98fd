/*
 * Receives upload callbacks for the invitation view model. A finished upload is published to its
 * fileUploadFlow, while a failed upload only shows a short toast.
 */
package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import app.common.getStringById
import upload.UploadListener

class UploadCallbackImpl(
    private val viewModel: InvitationCreateViewModel,
) : UploadListener {
    override fun onSuccess(result: UploadResultVo) {
        viewModel.fileUploadFlow.value = result
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // The request and both exceptions are ignored, so the same toast appears whatever caused
        // the failure.
        ToastUtils.showShort(getStringById(R.string.common_text_upload_failed_hint))
    }

    override fun onProgress(bytesRead: Long, contentLength: Long) {
    }
}
