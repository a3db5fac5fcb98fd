/*
 * Turns the OSS SDK's completion callbacks for one message upload into calls on
 * MessageUploadListener, and tags each call with the msgId given at construction. A finished
 * upload counts as a success only if the server callback body parses into an UploadResultVo.
 * Anything else becomes a failure instead. Any exception, including one thrown by the listener, is
 * caught and printed, so none reaches the SDK.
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

class MessageUploadCallback(private val listener: MessageUploadListener, private val msgId: String) : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {

    /**
     * Passes the SDK's request and exceptions through unchanged, and either exception may be null.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        try {
            OSSLog.logDebug("onFailure request :${GsonUtils.toJson(request)}")
            OSSLog.logDebug("onFailure clientExcepion :${clientException?.message}")
            OSSLog.logDebug("onFailure serviceException :${serviceException?.message}")
            listener.onFailure(request, clientException, serviceException, msgId)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        try {
            OSSLog.logDebug("onSuccess request :${GsonUtils.toJson(request)}")
            OSSLog.logDebug("onSuccess result :${GsonUtils.toJson(result)}")
            // onSuccess fires only for a non-empty serverCallbackReturnBody that parses to non-null data;
            // otherwise the listener gets onFailure with a ClientException.
            var data: UploadResultVo? = null
            // Keeps any Gson error so it becomes the cause of the ClientException below; it stays
            // null when the body is empty or parses to null.
            var cause: Exception? = null
            if (!TextUtils.isEmpty(result?.serverCallbackReturnBody)) {
                try {
                    data = GsonUtils.fromJson<UploadResultVo>(result?.serverCallbackReturnBody, MessageResultTypeToken().type)
                } catch (e: Exception) {
                    cause = e
                }
            }
            // If listener.onSuccess throws, the catch below only prints the error and onFailure is
            // not called.
            if (data != null) listener.onSuccess(data, msgId)
            else listener.onFailure(request, ClientException("Server callback body is empty or could not be parsed", cause), null, msgId)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
