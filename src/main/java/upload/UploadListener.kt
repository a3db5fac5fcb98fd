package upload

import com.obvinor.lib_common.data.UploadResultVo
import f0.UploadRequest
import y.ClientException
import y.ServiceException

/**
 * Callbacks for uploadFile. In onProgress, total may be 0.
 */
interface UploadListener {
    fun onProgress(current: Long, total: Long)
    fun onSuccess(uploadResultVo: UploadResultVo)
    /**
     * Either exception may be null.
     */
    fun onFailure(request: UploadRequest?, clientException: ClientException?, serviceException: ServiceException?)
}
