/*
 * Previews a file inside an embedded TbsReaderView, using the path, display name and encryption
 * flag passed in the launching intent. parseIntent sends http/https paths through DownloadManager,
 * whose callbacks post numbered messages to ActivityHandler, which passes the downloaded path to
 * openLocalFile on the handler's thread; other paths go straight to openLocalFile. openLocalFile
 * adds a reader view, decrypts through the view model when the flag is set, and then calls
 * showFile. showFile either opens the file in the reader or shows a placeholder with a type icon,
 * name and open button, recording currentPath so the share methods can send it to a chooser after
 * permissions are requested. onDestroy stops the reader, pauses downloads and drops queued
 * messages.
 */
package com.draravo.principal.channel_normal.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseCompatActivity
import com.obvinor.lib_common.viewmodel.FileEncryptAndDecryptViewModel
import com.blankj.utilcode.util.ToastUtils
import com.draravo.principal.channel_normal.R
import com.draravo.principal.channel_normal.databinding.TbsActivityFileViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.TbsReaderView
import app.permission2.handlePermissionResult
import app.permission2.requestMediaPermissions
import app.permission2.requestStoragePermissions
import app.chat2.DownloadCallback
import app.chat2.DownloadManager
import app.util.FileUrlChecker
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * 文件预览界面
 *  不使用 ， 废弃
 */
@Route(path = "/channel/file_local_preview_activity")
@Deprecated(message = "不使用 ， 废弃")
class TbsFileViewActivity : BaseCompatActivity<TbsActivityFileViewBinding>(),
    TbsReaderView.ReaderCallback {
    /**
     * Created anew on each openLocalFile call with a non-empty path; until then it is null, so the
     * safe calls in showFile and onDestroy do nothing.
     */
    private var readerView: TbsReaderView? = null
    /**
     * Created only for http/https paths, so for local files every handler?.sendMessage and the
     * cleanup in onDestroy are skipped.
     */
    private var handler: ActivityHandler? = null
    /**
     * Read once from the intent; decides whether openLocalFile decrypts before showing.
     */
    private var isEncrypted = false

    private var filePath: String = ""
    /**
     * Set only in showFile's placeholder branch, and the share methods do nothing while it is
     * empty, so only files the reader did not open can be shared.
     */
    private var currentPath = ""
    private var fileName: String = ""

    /**
     * 文件解密
     */
    private val viewModel: FileEncryptAndDecryptViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()
        bindListeners()

    }

    override fun initData() {
        val wolkingFlowBar = ImmersionBar.with(this)
        wolkingFlowBar.statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()
    }

    override fun createBinding(): TbsActivityFileViewBinding {
        return TbsActivityFileViewBinding.inflate(layoutInflater)
    }

    override fun onCallBackAction(actionCode: Int?, params: Any?, msg: Any?) {

    }

    private fun disableFileUriExposure() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    companion object CompanionHolder

    /**
     * The weak reference keeps queued messages from holding a destroyed activity; once it is
     * cleared, messages are dropped.
     */
    private class ActivityHandler(activity: TbsFileViewActivity) : Handler() {
        private var activityRef: WeakReference<TbsFileViewActivity>? =
            WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef?.get()
            if (activity != null) {
                // Codes match downloadFile: 0 complete with the path in obj, 1 start, 3 cancel, 4
                // error; code 2 from onProgress has no branch and is ignored.
                when (msg.what) {
                    0 -> {
                        activity.dismissLoading()
                        // onComplete always sends a String, "" when the file is null, and
                        // openLocalFile ignores an empty path.
                        if (msg.obj is String) {
                            activity.openLocalFile(msg.obj.toString())
                        }
                    }
                    1 -> {
                        activity.showLoadingDialog()
                    }
                    3 -> {
                        activity.dismissLoading()
                    }
                    4 -> {
                        activity.dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Returns on a null or empty path; otherwise the path FileUrlChecker passes back is wrapped as
     * a file Uri and offered to any app through a chooser with wildcard type.
     */
    private fun shareFile(context: Context, path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        disableFileUriExposure()
        FileUrlChecker.checkFile(this, path!!) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it)))
            intent.type = "*/*"
            context.startActivity(Intent.createChooser(intent, ""))
        }
    }

    private fun parseIntent() {
        // Missing extras become "", so the later startsWith and isNotEmpty checks need no null
        // handling.
        filePath = intent.getStringExtra("extra_file_view_path").orEmpty()
        fileName = intent.getStringExtra("extra_file_name").orEmpty()
        var encryptState = intent.getBooleanExtra("extra_file_is_encrypt", false)
        this.isEncrypted = encryptState

        // Only these two prefixes count as remote; any other string, including "", goes to
        // openLocalFile.
        if (filePath .startsWith("http://") || filePath .startsWith("https://")) {
            handler = ActivityHandler(this)
            downloadFile(filePath)
        } else {
            openLocalFile(filePath)
        }
    }

    private fun bindListeners() {
        getBinding().titleBar.setBackOnClickListener {
            finish()
        }
        getBinding().tvOpenFile.setOnClickListener {
            // From API 33 (TIRAMISU) media permissions are requested instead of storage; results
            // come back through onRequestPermissionsResult to handlePermissionResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMediaPermissions()
            } else {
                requestStoragePermissions()
            }
        }
    }

    private fun openLocalFile(path: String) {
        if(path.isNotEmpty()){
            // Each call adds another reader view to frameLayout and overwrites the reference, so
            // the earlier one is no longer reached by onDestroy.
            readerView = TbsReaderView(this, this)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            readerView?.setLayoutParams(lp)
            getBinding().frameLayout.addView(readerView)
            //打开本地文件 解密
            if (isEncrypted) {
                // The callback receives a decrypted File, and showFile gets its absolute path in
                // place of the original.
                viewModel.decryptFile(
                    this,
                    path,
                    callback = { decryptFile ->
                        showFile(decryptFile.absolutePath)
                    })
            } else { //源文件
                showFile(path)
            }
        }
    }

    private fun showFile(path: String) {
        val bundle = Bundle()
        bundle.putString("filePath", path)
        // If getExternalFilesDir returns null, the concatenation yields the text "null/".
        bundle.putString(
            "tempPath",
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                ?.absolutePath + "/"
        )
        // The extension comes from getFileExtension; comparing with true makes a null readerView
        // count as not openable.
        val isPreOpen = readerView?.preOpen(getFileExtension(path), false) == true
        // PDFs always take the placeholder even when preOpen accepts them; for "Report.PDF" the
        // lowercased "report.pdf" ends with "pdf".
        if (isPreOpen && !path.lowercase(Locale.ROOT).endsWith("pdf")) {
            getBinding().frameLayout.visibility = View.VISIBLE
            getBinding().openFileCl.visibility = View.GONE
            getBinding().fileNameTv.visibility = View.GONE
            readerView?.openFile(bundle)
            getBinding().titleBar.setTitle(fileName)
        } else {
            getBinding().fileNameTv.visibility = View.GONE
            getBinding().openFileCl.visibility = View.VISIBLE
            getBinding().frameLayout.visibility = View.GONE
            if(!TextUtils.isEmpty(path)){
                // Endings are matched without a dot, so a name like "backupzip" also gets the zip
                // icon; "pptx" does not end with "ppt", so each format needs its own branch, and
                // anything unlisted gets the unknown icon.
                val tempPath = path.lowercase(Locale.ROOT)
                if(tempPath.endsWith("pdf")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_pdf)
                }else if(tempPath.endsWith("ppt")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_ppt)
                }else if(tempPath.endsWith("pptx")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_ppt)
                }else if(tempPath.endsWith("doc")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_doc)
                }else if(tempPath.endsWith("docx")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_doc)
                }else if(tempPath.endsWith("xls")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_excel)
                }else if(tempPath.endsWith("xlsx")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_excel)
                }else if(tempPath.endsWith("rar")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_zip)
                }else if(tempPath.endsWith("zip")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_zip)
                }else if(tempPath.endsWith("7z")){
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_zip)
                }else{
                    getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_unknown)
                }
            }else{
                getBinding().fileTypeIv.setImageResource(R.drawable.common_ic_file_unknown)
            }

            // A non-empty fileName leaves the title as it is here.
            if(fileName.isEmpty()){
                getBinding().titleBar.setTitle("")
            }
            if(!TextUtils.isEmpty(path)){
                // Takes the text after the last "/": "/a/b/c.doc" gives "c.doc"; with no slash
                // lastIndexOf returns -1, so the whole path is kept.
                var pathTemp = path.substring(path.lastIndexOf("/")+1)
                getBinding().fileNameTv.visibility = View.VISIBLE
                getBinding().fileNameTv.text = pathTemp
                getBinding().tvOpenFile.visibility = View.VISIBLE
                currentPath = path
            }else{
                getBinding().fileNameTv.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Returns the text after the last ".": "/x/a.docx" gives "docx", but "/x/readme" with no dot
     * returns the whole path.
     */
    private fun getFileExtension(path: String) = path.substring(path.lastIndexOf(".") + 1)

    /**
     * Callbacks only post codes to handler instead of touching views; handler must already be set,
     * as parseIntent does before calling this.
     */
    private fun downloadFile(downloadUrl: String) {
        DownloadManager.getInstance().downloadUrl(
            downloadUrl,
            object : DownloadCallback {
                override fun start() {
                    handler?.sendMessage(Message.obtain(handler, 1))
                }

                override fun onProgress(total: Int, current: Int) {
                    handler?.sendMessage(Message.obtain(handler, 2))
                }

                override fun onComplete(file: File?) {
                    handler?.sendMessage(
                        Message.obtain(handler, 0, file?.absolutePath ?: "")
                    )
                }

                override fun cancel() {
                    handler?.sendMessage(Message.obtain(handler, 3))
                }

                override fun onError(e: Exception?) {
                    handler?.sendMessage(Message.obtain(handler, 4))
                }
            })
    }

    /**
     * The reader is stopped and the shared DownloadManager paused before queued messages are
     * removed, so no late message reaches the destroyed activity.
     */
    override fun onDestroy() {
        readerView?.onStop()
        DownloadManager.getInstance().pauseDownload()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun onPhotoPermissionGranted() {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    fun showPermissionDeniedToast() {
        ToastUtils.showShort(getString(R.string.tbs_text_rejected_notification_for_photo_album_permission))
    }

    /**
     * Does nothing until showFile's placeholder branch has set currentPath.
     */
    fun shareAfterPermission() {
        if (currentPath.isNotEmpty()) {
            shareFile(this, currentPath)
        }
    }

    /**
     * Same check and share as shareAfterPermission, marked for API 33 and up.
     */
    @RequiresApi(33)
    fun shareAfterPermissionApi33() {
        if (currentPath.isNotEmpty()) {
            shareFile(this, currentPath)
        }
    }
}
