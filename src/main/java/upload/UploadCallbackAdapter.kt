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
 * Bridges client callbacks to UploadListener. Any exception, including one thrown by the listener,
 * is caught and printed rather than propagated.
 */
class UploadCallbackAdapter(private val listener: UploadListener) : UploadCallback<UploadRequest?, UploadResult?> {

    /**
     * On failure, either exception may be null, and both are forwarded as received.
     */
    override fun a(request: UploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        try {
            Logger.d("onFailure request :${GsonUtils.toJson(request)}")
            Logger.d("onFailure clientExcepion :${clientException?.message}")
            Logger.d("onFailure serviceException :${serviceException?.message}")
            listener.onFailure(request, clientException, serviceException)
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    override fun b(request: UploadRequest?, result: UploadResult?) {
        try {
            Logger.d("onSuccess request :${GsonUtils.toJson(request)}")
            Logger.d("onSuccess result :${GsonUtils.toJson(result)}")
            // onSuccess fires only when result.i() is non-empty and parses to a non-null
            // UploadResultVo. Otherwise the listener hears nothing for this upload.
            if (!TextUtils.isEmpty(result?.i())) {
                val data = GsonUtils.fromJson<UploadResultVo>(result?.i(), UploadResultTypeToken().type)
                if (data != null) listener.onSuccess(data)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
