package upload

import a0.Logger
import android.text.TextUtils
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.GsonUtils
import f0.UploadRequest
import f0.UploadResult
import y.ClientException
import y.ServiceException
import z.UploadCallback

/**
 * Works like UploadCallbackAdapter, but appends the msgId given at construction to every listener
 * call. Listener exceptions are caught and printed the same way.
 */
class MessageUploadCallback(private val listener: MessageUploadListener, private val msgId: String) : UploadCallback<UploadRequest?, UploadResult?> {

    /**
     * Either exception may be null, and both are forwarded with msgId.
     */
    override fun a(request: UploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        try {
            Logger.d("onFailure request :${GsonUtils.toJson(request)}")
            Logger.d("onFailure clientExcepion :${clientException?.message}")
            Logger.d("onFailure serviceException :${serviceException?.message}")
            listener.onFailure(request, clientException, serviceException, msgId)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun b(request: UploadRequest?, result: UploadResult?) {
        try {
            Logger.d("onSuccess request :${GsonUtils.toJson(request)}")
            Logger.d("onSuccess result :${GsonUtils.toJson(result)}")
            // onSuccess fires only for a non-empty result.i() that parses to non-null data.
            if (!TextUtils.isEmpty(result?.i())) {
                val data = GsonUtils.fromJson<UploadResultVo>(result?.i(), MessageResultTypeToken().type)
                if (data != null) listener.onSuccess(data, msgId)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
