/*
 * Adapts the OSS SDK's completion callbacks for a plain upload to UploadListener. A finished
 * upload counts as a success only when the server callback body parses into an UploadResultVo. An
 * empty body, a parse error or a null result becomes onFailure with a ClientException and no
 * ServiceException. Exceptions from logging or from the listener are caught and printed, so none
 * goes back into the SDK.
 */
package upload

import com.alibaba.sdk.android.oss.common.OSSLog
import android.text.TextUtils
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback

class UploadCallbackAdapter(private val listener: UploadListener) : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {

    /**
     * SDK failures reach the listener unchanged, and either exception may be null.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        try {
            OSSLog.logDebug("onFailure request :${GsonUtils.toJson(request)}")
            OSSLog.logDebug("onFailure clientExcepion :${clientException?.message}")
            OSSLog.logDebug("onFailure serviceException :${serviceException?.message}")
            listener.onFailure(request, clientException, serviceException)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        try {
            OSSLog.logDebug("onSuccess request :${GsonUtils.toJson(request)}")
            OSSLog.logDebug("onSuccess result :${GsonUtils.toJson(result)}")
            // onSuccess fires only when serverCallbackReturnBody is non-empty and parses to a non-null
            // UploadResultVo. Otherwise the listener receives onFailure with a ClientException.
            var data: UploadResultVo? = null
            // Holds the Gson error, if any, as the cause of the ClientException; it is null for an
            // empty body or one that parses to null.
            var cause: Exception? = null
            if (!TextUtils.isEmpty(result?.serverCallbackReturnBody)) {
                try {
                    data = GsonUtils.fromJson<UploadResultVo>(result?.serverCallbackReturnBody, UploadResultTypeToken().type)
                } catch (e: Exception) {
                    cause = e
                }
            }
            // A throw from listener.onSuccess is only printed and does not turn into onFailure.
            if (data != null) listener.onSuccess(data)
            else listener.onFailure(request, ClientException("Server callback body is empty or could not be parsed", cause), null)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
