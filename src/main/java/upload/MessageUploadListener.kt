package upload

import com.obvinor.lib_common.data.UploadResultVo
import f0.UploadRequest
import y.ClientException
import y.ServiceException

/**
 * Like UploadListener, but each callback carries the msgId given to uploadFileWithMessage, so one
 * listener can serve several uploads.
 */
interface MessageUploadListener {
    fun onProgress(current: Long, total: Long, msgId: String)
    fun onSuccess(uploadResultVo: UploadResultVo, msgId: String)
    fun onFailure(request: UploadRequest?, clientException: ClientException?, serviceException: ServiceException?, msgId: String)
}
