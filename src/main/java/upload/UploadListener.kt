/*
 * Callbacks for a plain upload started by OssUploader.uploadFile; onSuccess carries the parsed
 * server callback result.
 */
package upload

import com.obvinor.lib_common.data.UploadResultVo
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface UploadListener {
    fun onProgress(current: Long, total: Long)
    fun onSuccess(uploadResultVo: UploadResultVo)
    fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?)
}
