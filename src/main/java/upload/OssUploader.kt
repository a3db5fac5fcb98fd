package upload

import android.util.Log
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.oss.StsTokenProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.lib_common.R
import a0.Logger
import e0.UploadTask
import f0.RequestOptions
import f0.UploadRequest
import f0.UploadResult
import app.common.getStringById
import app.chat2.EnvConfig
import app.chat2.EnvConfig.Env
import app.util.FileUrlChecker
import y.ClientConfiguration
import y.OssClient

/**
 * Single shared uploader. initialize() must run before any upload, because until then ossClient
 * and uploadTasks are null and both upload calls start nothing.
 */
object OssUploader {

    private var ossClient: OssClient? = null
    private var uploadTasks: ArrayList<UploadTask<UploadResult>?>? = null


    /**
     * Logs the percentage as current / total * 100, so 512 of 2048 logs 25.0. A total of 0 logs 0
     * instead of dividing by zero.
     */
    private fun reportProgress(listener: UploadListener, request: UploadRequest, current: Long, total: Long) {
        Logger.d("progress callback : ${if (total > 0L) current / total.toDouble() * 100 else 0}")
        listener.onProgress(current, total)
    }

    /**
     * Works like reportProgress, but tags the log line and the callback with msgId so the listener
     * can tell uploads apart.
     */
    private fun reportMessageProgress(msgId: String, listener: MessageUploadListener, request: UploadRequest, current: Long, total: Long) {
        Logger.d("msgId :$msgId     progress callback : ${if (total > 0L) current / total.toDouble() * 100 else 0}")
        listener.onProgress(current, total, msgId)
    }

    /**
     * On an empty name or path, or a file over the limit, this returns without calling the
     * listener.
     */
    fun uploadFile(baseViewModel: BaseViewModel, fileName: String, fileSize: String, filePath: String, listener: UploadListener) {
        Logger.d("upload start")
        if (fileName.isEmpty()) {
            Logger.d("fileName is empty")
            return
        }
        if (filePath.isEmpty()) {
            Logger.d("fileName is empty")
            return
        }
        // The threshold is 1024 * 1024 * 100 = 104,857,600. Above it the call returns early and
        // hides the view model's loading state first.
        if (FileUtils.getFileLength(filePath) > (1024 * 1024 * 100)) {
            Logger.d("file size : ${FileUtils.getFileLength(filePath)}")
            com.blankj.utilcode.util.ToastUtils.showShort(getStringById(R.string.common_text_upload_over_limit_prompt))
            baseViewModel.hideLoading()
            return
        }
        // Bucket per environment; an unknown environment falls back to dev
        val bucketName = when (EnvConfig.lazyInstance().resolveEnv()) {
            Env.FAT -> "ad-ws-oss-fat"
            Env.UAT, Env.UAT_2 -> "ad-ws-oss-uat"
            Env.PRODUCT -> "ad-ws-oss-prod"
            else -> "ad-ws-oss-dev"
        }
        // The key takes the form oss/object/ck/<yyyy-MM-dd>/<epoch millis>.<extension>, so
        // "report.pdf" yields a key ending in ".pdf". Only the extension of the original name is
        // kept in the key.
        val objectKey = "oss/object/ck/${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}/${System.currentTimeMillis()}" +
                ".${FileUrlChecker.getFileExtension(fileName)}"
        val uploadRequest = UploadRequest(bucketName, objectKey, filePath)
        uploadRequest.c(RequestOptions.AclType.YES)
        // objectKey is passed in again here and ends up as objectName in the callback body.
        uploadRequest.o(UploadCallbackParams(fileName, fileSize, objectKey, filePath))

        uploadRequest.r { request, current, total ->
            reportProgress(listener, request, current, total)
        }
        // Both ?. calls make this a no-op before initialize().
        val uploadTask = ossClient?.a(uploadRequest, UploadCallbackAdapter(listener))
        uploadTasks?.add(uploadTask)
    }

    /**
     * This is the message variant. It has no view model, so an oversized file is rejected without
     * hiding any loading state. msgId is passed into every progress, success and failure callback.
     */
    fun uploadFileWithMessage(msgId: String, fileName: String, fileSize: String, filePath: String, listener: MessageUploadListener) {
        Log.e("faefaefaef", "msgId  :" + msgId + "   upload file  thread name :" + Thread.currentThread().name)
        Logger.d("upload start")
        if (fileName.isEmpty()) {
            Logger.d("fileName is empty")
            return
        }
        if (filePath.isEmpty()) {
            Logger.d("fileName is empty")
            return
        }
        // This uses the same limit as uploadFile, 104,857,600.
        if (FileUtils.getFileLength(filePath) > (1024 * 1024 * 100)) {
            Logger.d("file size : ${FileUtils.getFileLength(filePath)}")
            com.blankj.utilcode.util.ToastUtils.showShort(getStringById(R.string.common_text_upload_over_limit_prompt))
            return
        }
        // Bucket per environment; an unknown environment falls back to dev
        val bucketName = when (EnvConfig.lazyInstance().resolveEnv()) {
            Env.FAT -> "ad-ws-oss-fat"
            Env.UAT, Env.UAT_2 -> "ad-ws-oss-uat"
            Env.PRODUCT -> "ad-ws-oss-prod"
            else -> "ad-ws-oss-dev"
        }
        val objectKey = "oss/object/ck/${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}/${System.currentTimeMillis()}" +
                ".${FileUrlChecker.getFileExtension(fileName)}"
        val uploadRequest = UploadRequest(bucketName, objectKey, filePath)
        uploadRequest.c(RequestOptions.AclType.YES)
        uploadRequest.o(UploadCallbackParamsAlt(fileName, fileSize, objectKey, filePath))

        uploadRequest.r { request, current, total ->
            reportMessageProgress(msgId, listener, request, current, total)
        }
        val uploadTask = ossClient?.a(uploadRequest, MessageUploadCallback(listener, msgId))
        uploadTasks?.add(uploadTask)
    }

    /**
     * Returns the live list, not a copy, and returns null before initialize(). This object only
     * ever appends to it.
     */
    fun getUploadTasks(): ArrayList<UploadTask<UploadResult>?>? {
        return uploadTasks
    }

    /**
     * Calling this again replaces both the client and the task list, so this object drops its
     * references to earlier tasks.
     */
    fun initialize() {
        // The token URL is gatewayUrl plus agg-app/sts/token/getStsToken, read once when this
        // runs.
        val credentialProvider = StsTokenProvider(
            EnvConfig.lazyInstance().gatewayUrl + "agg-app/sts/token/getStsToken"
        )

        val conf = ClientConfiguration()
        conf.r(15 * 1000)
        conf.u(60 * 1000)
        conf.s(20)
        conf.t(2)
        ossClient = OssClient(BaseApp.getInstance(), "https://oss-cn-shanghai.aliyuncs.com", credentialProvider, conf)
        Logger.a()

        uploadTasks = arrayListOf()
    }
}
