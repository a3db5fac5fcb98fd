/*
 * Callbacks for a message upload; each one carries the msgId passed to uploadFileWithMessage, so
 * results of concurrent uploads can be told apart.
 */
package upload

import com.obvinor.lib_common.data.UploadResultVo
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface MessageUploadListener {
    fun onProgress(current: Long, total: Long, msgId: String)
    fun onSuccess(uploadResultVo: UploadResultVo, msgId: String)
    fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?, msgId: String)
}
