/*
 * Wraps view-model requests in Kotlin flows and upload callbacks, switching the model's loading
 * indicator on before the work and off when it ends. flowResult and flowAsync run a suspend
 * request on the IO dispatcher, turn a null or invalid result into an exception, and hide loading
 * on completion. The flowRequest family then sorts a thrown error into a FlowResult variant and
 * may show a toast. handleError logs each error and sends the user through openAppMethod on HTTP
 * 401 or code TK00001.
 */
package app.common

import app.api.NetworkErrorMapper
import app.chat.state.FlowResult
import app.util.MainHandler
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.UploadResultVo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.lib_common.R
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import upload.OssUploader
import upload.UploadListener
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

/**
 * flow工具类
 */

fun BaseViewModel.asyncUploadFile(
    withLoading: Boolean = false,
    cancelable: Boolean = true,
    fileName: String,
    fileSize: String,
    filePath: String,
    listener: UploadListener
) {
    // Loading is shown before the upload starts; hideLoading is later called on success and
    // failure whether or not withLoading was set.
    if (withLoading) {
        showLoading(cancelable)
    }
    OssUploader
        .uploadFile(this, fileName, fileSize, filePath, object : UploadListener {
            override fun onProgress(current: Long, total: Long) {
                listener.onProgress(current, total)
            }

            override fun onSuccess(result: UploadResultVo) {
                // Success is posted to the main handler so hideLoading and the caller's onSuccess
                // run there, while progress and failure are forwarded on whichever thread the
                // uploader calls them.
                MainHandler.getInstance().post {
                    hideLoading()
                    listener.onSuccess(result)
                }

            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                hideLoading()
                listener.onFailure(request, clientException, serviceException)
            }
        })
}

/**
 * Only upstream errors reach bloc; exceptions thrown by the collector itself pass through catch.
 */
inline fun <T> Flow<T>.catchBloc(crossinline bloc: suspend (Throwable) -> Unit): Flow<T> =
    this.catch { bloc(it) }

/**
 * Both toasts are off, so bloc alone sees the failure.
 */
inline fun <T> Flow<T>.flowRequest(crossinline bloc: suspend (FlowResult) -> Unit): Flow<T> =
    flowRequestWith(showErrorToast = false, showApiFailedToast = false, bloc = bloc)

/**
 * Each branch calls bloc once. ConnectException is tested before IOException because it is a
 * subclass, so a refused connection gets the mapper's message instead of its own.
 */
inline fun <T> Flow<T>.flowRequestWith(
    showErrorToast: Boolean = true,
    showApiFailedToast: Boolean = true,
    crossinline bloc: suspend (FlowResult) -> Unit
): Flow<T> = catch { e ->
    if (e is app.api.ApiException) {
        if (showApiFailedToast) {
            ToastUtils.showShort(e.msg)
        }
        bloc.invoke(FlowResult.Failure(e))
    } else if (e is ConnectException) {
        if (showErrorToast) {
            ToastUtils.showShort(NetworkErrorMapper.getNetworkErrorMessage())
        }
        bloc.invoke(FlowResult.NetError(NetworkErrorMapper.getNetworkErrorMessage()))
    } else if (e is IOException) {
        // An IOException whose message is null falls back to the mapper's generic network message.
        val errorMessage =
            e.message
                ?: NetworkErrorMapper.getNetworkErrorMessage()
        if (showErrorToast) {
            ToastUtils.showShort(errorMessage)
        }
        bloc.invoke(FlowResult.NetError(errorMessage))
    } else {
        // Other errors show a toast only when they carry a message, but always reach bloc as
        // Error.
        if (showErrorToast && e.message != null) {
            ToastUtils.showShort(e.message)
        }
        bloc.invoke(FlowResult.Error(e))
    }
}

/**
 * Error toasts are always on and API-failure toasts are off unless requested; this function does
 * not touch the loading indicator.
 */
inline fun <T> Flow<T>.flowRequestShowLoading(
    showApiFailedToast: Boolean = false,
    crossinline bloc: suspend (FlowResult) -> Unit
): Flow<T> =
    this.flowRequestWith(showErrorToast = true, showApiFailedToast = showApiFailedToast, bloc)

/**
 * 处理异常
 */
fun BaseViewModel.handleError(e: Throwable): Throwable {
    LogUtils.e(e)

    // Cancellation is only logged and returned as is, so coroutine cancellation keeps propagating.
    if (e is CancellationException) {
        return e
    }

    val error = NetworkErrorMapper.translateException(e)

    // After openAppMethod a bare Exception is returned, so callers see none of the authentication
    // error's details.
    if (error is HttpException && error.code() == 401) {
        // 令牌验证失败，需要重新登录
        openAppMethod()
        return Exception()
    }

    if (error is app.api.ApiException) {
        if (error.code == "TK00001") {
            openAppMethod()
            return Exception()
        }
    }

    return error

}

suspend fun <T : Any?> flowAsync(
    model: BaseViewModel,
    withLoading: Boolean,
    request: suspend () -> T?
): Flow<T> {

    // Loading is shown as soon as this is called; the returned flow must be collected for
    // onCompletion to hide it.
    if (withLoading) {
        model.showLoading()
    }

    return flow {
        // A null result becomes IllegalArgumentException with the bad-data string, so the flow
        // never emits null.
        val data = request() ?: throw IllegalArgumentException(getStringById(R.string.common_text_bad_data_hint))
        emit(data)
    }.flowOn(Dispatchers.IO).onCompletion {
        if (withLoading) {
            model.hideLoading()
        }
    }
}

suspend fun <T : Any?> BaseViewModel.flowResult(
    withLoading: Boolean = false,
    cancelable: Boolean = true,
    request: suspend () -> BaseResult<T>?
): Flow<FlowResult.Success<T>> {
    val model = this

    if (withLoading) {
        model.showLoading(cancelable)
    }

    return flow {
        val response = request() ?: throw IllegalArgumentException(getStringById(R.string.common_text_bad_data_hint))
        if (response.isValid()) {
            emit(FlowResult.Success(response))
        } else {
            // An invalid response throws ApiException with the server's code and msg, which
            // flowRequestWith reports as Failure.
            throw app.api.ApiException(response.code, response.msg)
        }
    }.flowOn(Dispatchers.IO).onCompletion {
        if (withLoading) {
            model.hideLoading()
        }
        // A thrown error passes through handleError before it is rethrown, so later catch
        // operators see the translated error; normal completion gives null here.
        if (it != null) {
            throw model.handleError(it)
        }
    }
}

suspend fun <T> Flow<FlowResult.Success<T>>.collectResult(action: suspend ((FlowResult.Success<T>) -> Unit)) {
    catch { }.collect {
        action.invoke(it)
    }
}

suspend fun <T:Any?> Flow<T>.collectValues(action: suspend ((T) -> Unit)) {
    catch { }.collect {
        action.invoke(it)
    }
}
