/*
 * Starts asynchronous OSS uploads of local files. One path is for plain uploads reported to an
 * UploadListener, the other for chat messages reported to a MessageUploadListener with a msgId.
 * initialize() must run first to create the shared OSSClient and task list; until then both upload
 * methods start nothing. Each upload checks its inputs and a 100 MiB cap, picks a bucket by
 * environment, and builds a unique object key. It then attaches server callback parameters and
 * progress reporting, hands the request to the client and records the task.
 */
package upload

import android.util.Log
import com.obvinor.lib_common.BaseApp
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.oss.StsTokenProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.draravo.lib_common.R
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.common.getStringById
import app.chat2.EnvConfig
import app.chat2.EnvConfig.Env
import app.util.FileUrlChecker
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import java.util.concurrent.atomic.AtomicLong

object OssUploader {

    /**
     * Set only by initialize(); before that it is null, so asyncPutObject is skipped and no
     * callback ever fires.
     */
    private var ossClient: OSSClient? = null
    /**
     * Grows with every upload started after initialize(); nothing here removes finished tasks.
     */
    private var uploadTasks: ArrayList<OSSAsyncTask<PutObjectResult>?>? = null
    /**
     * Last stamp handed out: if it holds 5000 and the clock reads 5000, the next stamp is 5001,
     * while a clock at 7000 gives 7000.
     */
    private val lastStamp = AtomicLong()

    /** Epoch millis, bumped past the last one handed out, so two uploads never share a key. */
    private fun uniqueStamp(): Long = lastStamp.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }


    private fun reportProgress(listener: UploadListener, request: PutObjectRequest, current: Long, total: Long) {
        // A zero total logs 0 rather than dividing by zero; for example, 512 of 2048 logs 25.0.
        OSSLog.logDebug("progress callback : ${if (total > 0L) current / total.toDouble() * 100 else 0}")
        listener.onProgress(current, total)
    }

    private fun reportMessageProgress(msgId: String, listener: MessageUploadListener, request: PutObjectRequest, current: Long, total: Long) {
        OSSLog.logDebug("msgId :$msgId     progress callback : ${if (total > 0L) current / total.toDouble() * 100 else 0}")
        listener.onProgress(current, total, msgId)
    }

    /**
     * Every early return leaves the listener uncalled, so the caller gets neither success nor
     * failure for a rejected file.
     */
    fun uploadFile(baseViewModel: BaseViewModel, fileName: String, fileSize: String, filePath: String, listener: UploadListener) {
        OSSLog.logDebug("upload start")
        if (fileName.isEmpty()) {
            OSSLog.logDebug("fileName is empty")
            return
        }
        if (filePath.isEmpty()) {
            OSSLog.logDebug("fileName is empty")
            return
        }
        // The cap is 1024 * 1024 * 100 = 104,857,600 bytes, and a file of exactly that size still
        // passes.
        if (FileUtils.getFileLength(filePath) > (1024 * 1024 * 100)) {
            OSSLog.logDebug("file size : ${FileUtils.getFileLength(filePath)}")
            com.blankj.utilcode.util.ToastUtils.showShort(getStringById(R.string.common_text_upload_over_limit_prompt))
            // Only this size rejection hides the view model's loading state; the empty-name and
            // empty-path returns leave it as it is.
            baseViewModel.hideLoading()
            return
        }
        // Bucket per environment; an unknown environment falls back to dev
        val bucketName = when (EnvConfig.instance.resolveEnv()) {
            Env.FAT -> "ad-ws-oss-fat"
            Env.UAT, Env.UAT_2 -> "ad-ws-oss-uat"
            Env.PRODUCT -> "ad-ws-oss-prod"
            else -> "ad-ws-oss-dev"
        }
        // The key is a date folder, a unique stamp and the name's extension, so photo.jpg becomes
        // oss/object/ck/<yyyy-MM-dd>/<stamp>.jpg.
        val objectKey = "oss/object/ck/${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}/${uniqueStamp()}" +
                ".${FileUrlChecker.getFileExtension(fileName)}"
        val uploadRequest = PutObjectRequest(bucketName, objectKey, filePath)
        // Asks the SDK to check the upload with a CRC64 checksum.
        uploadRequest.setCRC64(OSSRequest.CRC64Config.YES)
        uploadRequest.setCallbackParam(UploadCallbackParams(fileName, fileSize, objectKey, filePath))

        uploadRequest.setProgressCallback { request, current, total ->
            reportProgress(listener, request, current, total)
        }
        // With a null client this yields null, and that null is still added to uploadTasks.
        val uploadTask = ossClient?.asyncPutObject(uploadRequest, UploadCallbackAdapter(listener))
        uploadTasks?.add(uploadTask)
    }

    fun uploadFileWithMessage(msgId: String, fileName: String, fileSize: String, filePath: String, listener: MessageUploadListener) {
        Log.e("faefaefaef", "msgId  :" + msgId + "   upload file  thread name :" + Thread.currentThread().name)
        OSSLog.logDebug("upload start")
        if (fileName.isEmpty()) {
            OSSLog.logDebug("fileName is empty")
            return
        }
        if (filePath.isEmpty()) {
            OSSLog.logDebug("fileName is empty")
            return
        }
        if (FileUtils.getFileLength(filePath) > (1024 * 1024 * 100)) {
            OSSLog.logDebug("file size : ${FileUtils.getFileLength(filePath)}")
            com.blankj.utilcode.util.ToastUtils.showShort(getStringById(R.string.common_text_upload_over_limit_prompt))
            // Unlike uploadFile, this rejection has no view model, so no loading state is hidden.
            return
        }
        // Bucket per environment; an unknown environment falls back to dev
        val bucketName = when (EnvConfig.instance.resolveEnv()) {
            Env.FAT -> "ad-ws-oss-fat"
            Env.UAT, Env.UAT_2 -> "ad-ws-oss-uat"
            Env.PRODUCT -> "ad-ws-oss-prod"
            else -> "ad-ws-oss-dev"
        }
        val objectKey = "oss/object/ck/${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}/${uniqueStamp()}" +
                ".${FileUrlChecker.getFileExtension(fileName)}"
        val uploadRequest = PutObjectRequest(bucketName, objectKey, filePath)
        uploadRequest.setCRC64(OSSRequest.CRC64Config.YES)
        uploadRequest.setCallbackParam(UploadCallbackParamsAlt(fileName, fileSize, objectKey, filePath))

        uploadRequest.setProgressCallback { request, current, total ->
            reportMessageProgress(msgId, listener, request, current, total)
        }
        val uploadTask = ossClient?.asyncPutObject(uploadRequest, MessageUploadCallback(listener, msgId))
        uploadTasks?.add(uploadTask)
    }

    /**
     * Returns the live list itself, not a copy, or null before initialize().
     */
    fun getUploadTasks(): ArrayList<OSSAsyncTask<PutObjectResult>?>? {
        return uploadTasks
    }

    /**
     * Calling this again replaces the client and starts a fresh, empty task list, so earlier tasks
     * are no longer listed.
     */
    fun initialize() {
        val credentialProvider = StsTokenProvider(
            EnvConfig.instance.gatewayUrl + "agg-app/sts/token/getStsToken"
        )

        val conf = ClientConfiguration()
        // 15 s to connect and 60 s per socket read, with at most 20 concurrent requests and 2
        // retries after an error.
        conf.connectionTimeout = (15 * 1000)
        conf.socketTimeout = (60 * 1000)
        conf.maxConcurrentRequest = (20)
        conf.maxErrorRetry = (2)
        ossClient = OSSClient(BaseApp.appContext, EnvConfig.instance.gatewayUrl, credentialProvider, conf)
        OSSLog.enableLog()

        uploadTasks = arrayListOf()
    }
}
