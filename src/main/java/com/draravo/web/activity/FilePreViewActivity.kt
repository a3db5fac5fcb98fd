/*
 * Shows one file, given by a local path or an http(s) URL, and routes it by extension and the
 * encrypted flag to one of three views. Those views are a PDF viewer, a web-view fragment, or an
 * "open with" panel showing an icon and the file name. Office files are first resolved through
 * WebViewModel.loadDocument, and collectFileFlow picks the view from the result. Download and
 * decrypt callbacks report through PreviewHandler, which turns them into loading-dialog changes on
 * the main thread and opens a finished download with openFile. The storage-permission methods
 * either download the file and show a toast, or hand lastFilePath or a fresh download to a share
 * chooser.
 */
package com.draravo.web.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvinor.lib_common.base.BaseViewModel
import com.obvinor.lib_common.base.BaseWebActivity
import com.obvinor.lib_common.data.DocumentShowHtmlEntity
import com.obvinor.lib_common.dialog.PermissionDeniedDialog
import com.obvinor.lib_common.viewmodel.FileEncryptAndDecryptViewModel
import com.obvinor.lib_common.widget.pdfviewer.scroll.DefaultScrollHandle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draravo.web.R
import com.draravo.web.databinding.WebActivityFileViewBinding
import com.draravo.web.dialog.WebPreviewFileMoreDialog
import com.draravo.web.viewmodel.WebViewModel
import com.gyf.immersionbar.ImmersionBar
import app.chat.state.FlowResult
import app.chat2.DownloadCallback
import app.chat2.DownloadManager
import app.chat2.PermissionTipOverlay
import app.chat2.PermissionTipOverlay.PermissionStatus
import app.util.FileUrlChecker
import app.util.MainHandler
import listener.WebErrorCallback
import listener.WebPageListener
import listener.WebScrollListener
import file.preview.permission.onRequestPermissionsResult
import file.preview.permission.requestMediaPermissions
import file.preview.permission.requestStoragePermissions
import java.io.File
import java.lang.ref.WeakReference

@Route(path = "/web/file_preview")
class FilePreViewActivity :
    BaseWebActivity<WebActivityFileViewBinding>(),
    WebPageListener,
    WebErrorCallback, WebScrollListener {
    /**
     * Intent extra keys read once by readIntentExtras; only the path is needed, because the name
     * falls back to the path's last segment and the encrypted flag defaults to false.
     */
    companion object {
        //文件预览路径
        const val EXTRA_FILE_VIEW_PATH = "extra_file_view_path"

        //文件名称
        const val EXTRA_FILE_NAME = "extra_file_name"

        //是否加密
        const val EXTRA_FILE_IS_ENCRYPT = "extra_file_is_encrypt"
    }

    /**
     * Created in readIntentExtras before any download starts, so download callbacks always have a
     * target; collectFileFlow replaces it when the document lookup returns no entity.
     */
    private var previewHandler: PreviewHandler? = null

    private val fileViewModel: FileEncryptAndDecryptViewModel by viewModels()
    private var filePath = ""   // 需要展示的文件路径或URL
    private var isEncrypted = false // 当前展示的文件是否加密
    private var fileName = ""

    // 最近展示的本地文件路径
    private var lastFilePath = ""

    /**
     * Stays null until createViewModel runs; the safe calls on it then skip the document lookup
     * and the flow collection.
     */
    private var webViewModel: WebViewModel? = null

    /**
     * Keeps the delegated view model in a field so that loadDocument and documentView can be
     * reached from the rest of the activity.
     */
    override fun createViewModel(): BaseViewModel {
        val webViewModel: WebViewModel by viewModels()
        this.webViewModel = webViewModel
        return webViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // readIntentExtras must run first: it creates previewHandler and may already start a
        // download or the document lookup whose result collectFileFlow consumes.
        readIntentExtras()
        bindListeners()
        collectFileFlow()
    }

    override fun createBinding(): WebActivityFileViewBinding {
        return WebActivityFileViewBinding.inflate(layoutInflater)
    }

    private fun collectFileFlow() {
        // Collection runs only while the activity is at least started, so results that arrive in
        // the background are handled on return.
        lifecycleScope.launchWhenStarted {
            webViewModel?.documentView?.collect {
                if (it is FlowResult.Success<*>) {
                    // A Success whose payload is not a DocumentShowHtmlEntity is treated like a
                    // missing one, and the file is downloaded and shown locally instead.
                    val showHtml = it.news.data as? DocumentShowHtmlEntity
                    if (showHtml == null) {
                        previewHandler = PreviewHandler(this@FilePreViewActivity)
                        downloadFile(filePath)
                        return@collect
                    }
                    // The "convertFile" marker only sends BEGIN_DOWNLOAD, which shows the loading
                    // dialog; nothing here downloads or displays anything.
                    if (showHtml.convertUrl == "convertFile") {
                        previewHandler?.sendMessage(
                            Message.obtain(
                                previewHandler,
                                PreviewHandler.BEGIN_DOWNLOAD
                            )
                        )
                    } else if (filePath.lowercase().endsWith("xlsx") || filePath.lowercase()
                            .endsWith("xls")
                    ) {
                        // 展示 excel html
                        showWebView(showHtml.showHtmlUrl ?: "")
                    } else {
                        // 展示 pdf 文件
                        showPdf(showHtml.convertUrl ?: "")
                    }
                } else if (it != null) {
                    // 解析失败则展示当前解析的文件
                    openFile(filePath)
                }
            }
        }
    }

    private fun readIntentExtras() {
        intent.getStringExtra(EXTRA_FILE_VIEW_PATH)?.let { filePath = it }

        intent.getStringExtra(EXTRA_FILE_NAME)?.let { fileName = it }
        isEncrypted = intent.getBooleanExtra(EXTRA_FILE_IS_ENCRYPT, false)
        //文件名称如果未传递进来，则通过URL截取
        if (fileName.isEmpty()) {
            // For example, "/sdcard/docs/report.pdf" gives "report.pdf"; a path with no slash
            // gives lastIndexOf -1, so the whole string is used.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        }

        previewHandler = PreviewHandler(this)
        //文件是加密的
        if (isEncrypted) {
            // Every local path goes to openFile, which decrypts first when the file is encrypted;
            // a remote encrypted file is always downloaded first.
            if (!filePath.startsWith("http://") && !filePath.startsWith("https://")) {   //手机本地文件
                openFile(filePath)
            } else {  //网络文件或者本地特殊文件，需要先下载到本地
                downloadFile(filePath)
            }
        } else {  //文件没有加密
            if (!filePath.startsWith("http://") && !filePath.startsWith("https://")) {   //手机本地文件
                openFile(filePath)
            } else { //网络文件或者本地特殊文件，需要先下载到本地
                // Office types include txt; the check is a case-insensitive suffix match, so
                // "NOTES.TXT" counts as office and is resolved through the view model.
                if (isOfficeFile(filePath)) { //办公文件
                    //获取文件对应的URL
                    webViewModel?.loadDocument(filePath)
                } else {
                    // A remote PDF is streamed into the PDF viewer, and a remote image is shown in
                    // the web-view fragment; anything else is downloaded and shown in the "open
                    // with" panel.
                    if (filePath.lowercase().endsWith("pdf")) {  //pdf文件
                        showPdf(filePath)
                    } else if (isImageFile(filePath)) {  //图片
                        showWebView(filePath)
                    } else { //其他类型文件，需要先下载到本地
                        downloadFile(filePath)
                    }
                }
            }
        }
    }

    private fun bindListeners() {
        binding.titleBar.setBackOnClickListener {
            finish()
        }


        // The storage tip is shown before the permission request; the result arrives through
        // onRequestPermissionsResult. Android 13 (TIRAMISU) and later ask for media permissions,
        // and earlier versions ask for storage.
        binding.tvOpenFile.setOnClickListener {
            PermissionTipOverlay.showPermissionTip(this, "TYPE_PERMISSION_STORAGE")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestMediaPermissions(false)
            } else {
                requestStoragePermissions(false)
            }
        }

        binding.titleBar.setIvEndOnClickListener {
            val dialog = WebPreviewFileMoreDialog()
            dialog.setClickMoreListener(object : WebPreviewFileMoreDialog.MoreActionListener {
                override fun onOtherOpen() {
                    PermissionTipOverlay.showPermissionTip(this@FilePreViewActivity, "TYPE_PERMISSION_STORAGE")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestMediaPermissions(false)
                    } else {
                        requestStoragePermissions(false)
                    }
                }

                // Differs from onOtherOpen only by passing true to the permission request.
                override fun onDownload() {
                    PermissionTipOverlay.showPermissionTip(this@FilePreViewActivity, "TYPE_PERMISSION_STORAGE")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestMediaPermissions(true)
                    } else {
                        requestStoragePermissions(true)
                    }
                }
            })
            dialog.show(supportFragmentManager, "download")
        }
    }

    /**
     * White status and navigation bars, content padded for system windows, and dark icons chosen
     * automatically against the light colour.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 用于分享/其他应用打开文件
     */
    private fun allowFileUriExposure() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    /**
     * share = true only saves the file and then shows a success toast; share = false sends the
     * downloaded file to a chooser. It downloads filePath again even if the file is already on
     * screen.
     */
    private fun downloadAndShare(share: Boolean) {
        DownloadManager.getInstance()
            .downloadFile(filePath, fileName, object : DownloadCallback {
                override fun start() {
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.BEGIN_DOWNLOAD
                        )
                    )
                }

                // CANCEL is sent first in every case, which dismisses the loading dialog; a null
                // file then ends the flow silently.
                override fun onComplete(file: File?) {
                    previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
                    file?.let {
                        // 下载文件并提示成功
                        if (share) {
                            FileUrlChecker.checkFile(this@FilePreViewActivity, file.absolutePath) {
                                MainHandler.getInstance().post {
                                    ToastUtils.showShort(getString(R.string.web_text_download_success))
                                }
                            }
                        } else { // 其他应用打开文件
                            // The policy change, the path check and the chooser run on the main
                            // thread; FileUrlChecker passes the checked path to the lambda.
                            MainHandler.getInstance().post {
                                // 允许其他应用访问文件
                                allowFileUriExposure()
                                FileUrlChecker.checkFile(this@FilePreViewActivity, file.absolutePath){safeFilePath->
                                    val intent = Intent(Intent.ACTION_SEND)
                                    intent.apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        putExtra(
                                            Intent.EXTRA_STREAM,
                                            Uri.fromFile(File(safeFilePath))
                                        )
                                        type = "*/*"
                                        startActivity(Intent.createChooser(intent, ""))
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onProgress(progress: Int, total: Int) {
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.DOWNLOADING
                        )
                    )
                }

                // Errors are sent as CANCEL, not ERROR; both only dismiss the loading dialog.
                override fun onError(e: Exception?) {
                    previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
                }

                override fun cancel() {
                    previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
                }

            })
    }

    /**
     * 下载文件
     */
    private fun downloadFile(url: String) {
        // Used for files that end in the "open with" panel: COMPLETE carries the local path, and
        // PreviewHandler passes it to openFile.
        DownloadManager.getInstance()
            .downloadFile(url, fileName, object : DownloadCallback {
                override fun onComplete(file: File?) {
                    // A null file becomes "", so openFile returns at once after the loading dialog
                    // has been dismissed.
                    val filePath = file?.absolutePath ?: ""
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.COMPLETE,
                            filePath
                        )
                    )
                }

                override fun onProgress(progress: Int, total: Int) {
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.DOWNLOADING
                        )
                    )
                }

                override fun onError(e: Exception?) {
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.ERROR
                        )
                    )
                }

                override fun cancel() {
                    previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
                }

                override fun start() {
                    previewHandler?.sendMessage(
                        Message.obtain(
                            previewHandler,
                            PreviewHandler.BEGIN_DOWNLOAD
                        )
                    )
                }

            })
    }

    /**
     * 展示pdf
     * 通过网络请求获取pdf，展示该pdf
     */
    private fun showPdf(url: String) {
        // 打开 pdf viewer
        binding.openFileCl.visibility = View.GONE
        // Only the PDF viewer stays visible; the title and the more icon are set before the
        // download so the header is ready while loading.
        binding.frameLayout.visibility = View.GONE
        binding.pdfViewer.visibility = View.VISIBLE

        binding.titleBar.setTitle(fileName)
        binding.titleBar.setSrcRight(getDrawable(R.drawable.web_icon_more))

        // Unlike downloadFile, the completed file goes straight to the viewer on the main thread
        // and never passes through openFile.
        DownloadManager.getInstance().downloadUrl(url, object : DownloadCallback {
            override fun onComplete(file: File?) {
                previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
                file?.let {
                    MainHandler.getInstance().post {
                        showPdfViewer(file)
                    }
                }
            }

            override fun onProgress(progress: Int, total: Int) {
                previewHandler?.sendMessage(
                    Message.obtain(
                        previewHandler,
                        PreviewHandler.DOWNLOADING
                    )
                )
            }

            // ERROR only dismisses the loading dialog; the failure is also logged under the shared
            // tag.
            override fun onError(e: Exception?) {
                previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.ERROR))
                LogUtils.iTag("E-PORTS_TAG", "error ${e?.message}")
            }

            override fun cancel() {
                previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.CANCEL))
            }

            override fun start() {
                previewHandler?.sendMessage(Message.obtain(previewHandler, PreviewHandler.BEGIN_DOWNLOAD))
            }

        })
    }

    /**
     * 打开 webview 加载网络文件
     */
    private fun showWebView(url: String) {
        // Shows the fragment container and hides the "open with" panel; a new WebViewFragment
        // replaces whatever the container held.
        binding.titleBar.setTitle(fileName)
        binding.titleBar.setSrcRight(getDrawable(R.drawable.web_icon_more))
        binding.openFileCl.visibility = View.GONE
        binding.frameLayout.visibility = View.VISIBLE

        // currentFragment is an inherited mutable property; copying it into a local val lets
        // Kotlin smart-cast it for the null check.
        currentFragment = WebViewFragment()
        // 获取Fragment
        val currentFragment = currentFragment
        // 创建 Bundle 对象并添加参数
        val data = Bundle().apply {
            // The fragment reads the target URL and whether its progress bar is shown from these
            // argument keys.
            putString("EXTRA_WEB_URL", url)
            putBoolean("EXTRA_PROGRESS_ENABLE", true)
        }
        if (currentFragment != null) {
            // 将 Bundle 对象设置为 Fragment 的参数
            currentFragment.arguments = data
            val transaction = supportFragmentManager.beginTransaction()
            // 替换 Fragment 内容区域
            transaction.replace(R.id.frame_layout, currentFragment)
            // commitAllowingStateLoss lets the replace go through even when it is called after the
            // state has been saved, as can happen from the flow collection.
            transaction.commitAllowingStateLoss()        // 提交事务
        }
    }

    private fun showPdfViewer(file: File) {
        // Opens at the first page with 10 units between pages. The activity handles page changes,
        // load and page errors, and annotations are drawn.
        binding.pdfViewer.fromFile(file)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()
    }

    //预览文件
    private fun openFile(path: String) {
        // An empty path comes from a download that finished without a file; it leaves the screen
        // unchanged.
        if (path.isEmpty()) {
            return
        }
        if (isEncrypted) {
            // For encrypted files, the decrypted file's path is shown, not the encrypted source,
            // so lastFilePath later holds the decrypted path.
            fileViewModel.decryptFile(this, path) {
                showLocalFile(it.absolutePath)
            }
        } else {
            showLocalFile(path)
        }
    }

    /**
     * Page load errors are only logged; the other pages stay viewable.
     */
    override fun onPageLoadError(page: Int, t: Throwable?) {
        Log.e("E-PORTS_TAG", "Cannot load page $page")
    }

    /**
     * Page changes and scrolls need no handling here.
     */
    override fun onPageChanged(page: Int) {
    }

    override fun onPageScrolled(page: Int, positionOffset: Int) {
    }

    /**
     * Builds the "open with" panel: the title and the more icon are cleared, and the icon is
     * picked from the lower-cased extension.
     */
    private fun showLocalFile(path: String) {
        binding.openFileCl.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.GONE

        binding.titleBar.setTitle("")
        binding.titleBar.setSrcRight(null)
        if (path.isNotEmpty()) {
            when {
                path.lowercase().endsWith("pdf") -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_pdf)
                }

                // The checks are suffix matches in order, so "deck.pptx" fails "ppt" and matches
                // "pptx"; an unmatched or empty path gets the unknown icon.
                path.lowercase().endsWith("ppt") || path.lowercase()
                    .endsWith("pptx") -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_ppt)
                }

                path.lowercase().endsWith("doc") || path.lowercase()
                    .endsWith("docx") -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_doc)
                }

                path.lowercase().endsWith("xls") || path.lowercase()
                    .endsWith("xlsx") -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_excel)
                }

                path.lowercase().endsWith("rar") || path.lowercase().endsWith("zip")
                        || path.lowercase().endsWith("7z") -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_zip)
                }

                else -> {
                    binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_unknown)
                }
            }

        } else {
            binding.fileTypeIv.setImageResource(R.drawable.common_ic_file_unknown)
        }

        if (fileName.isEmpty()) {
            binding.titleBar.setTitle("")
        }
        if (path.isNotEmpty()) {
            // This local name shadows the fileName field and is always taken from the path, so a
            // decrypted file shows its own name, not the extra.
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            binding.fileNameTv.visibility = View.VISIBLE
            binding.fileNameTv.text = fileName
            binding.tvOpenFile.visibility = View.VISIBLE
            // Recorded only when a path is shown; the permission handlers share this file directly
            // instead of downloading again.
            lastFilePath = path
        } else {
            binding.fileNameTv.visibility = View.INVISIBLE
        }

    }

    /*
    * Handler将事情放到主线程中处理
    * */
    class PreviewHandler(activity: FilePreViewActivity) : Handler() {
        /**
         * A weak reference, so queued messages do not keep a finished activity alive; once it is
         * collected, messages are ignored.
         */
        private var activityWeakReference: WeakReference<FilePreViewActivity>? =
            WeakReference(activity)

        /**
         * The no-argument Handler binds to the looper of the creating thread; both creation sites
         * run on the main thread, so the UI work here runs there.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityWeakReference?.get()?.run {
                when (msg.what) {
                    BEGIN_DOWNLOAD -> {
                        showLoadingDialog(false)
                    }
                    DOWNLOADING -> {
                        // 无特殊处理
                    }
                    // Loading is dismissed before openFile, so even an empty or non-String obj
                    // leaves no dialog showing.
                    COMPLETE -> {
                        dismissLoading()
                        // 去展示文件
                        val path = msg.obj
                        if (path is String) {
                            openFile(path)
                        }
                    }
                    ERROR,
                    CANCEL -> {
                        dismissLoading()
                    }
                }
            }
        }

        /**
         * Message codes sent by the download callbacks; ERROR and CANCEL are handled the same way.
         */
        companion object {
            //下载完成
            const val COMPLETE = 0

            //开始下载
            const val BEGIN_DOWNLOAD = 1

            //下载中
            const val DOWNLOADING = 2

            //取消下载
            const val CANCEL = 3

            //下载失败
            const val ERROR = 4
        }
    }

    /**
     * If the stored status is anything other than DENIED, a denied dialog of type 2 is shown;
     * otherwise only the tip is dismissed. In both cases the status becomes PERMANENTLY_REJECTED.
     * So after a reset to DENIED, the first call only dismisses the tip and the next call shows
     * the dialog.
     */
    @RequiresApi(33)
    fun showStorageDeniedDialog() {
        PermissionTipOverlay.run {
            val deniedDialogProgress =
                this.getPermissionStatus("TYPE_PERMISSION_STORAGE")
            if (deniedDialogProgress != PermissionStatus.PERMISSION_STATUS_DENIED) {
                PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                    .setDeniedType(2)
                    .build().show(supportFragmentManager, "storage")
            } else {
                this.dismissTipSafely()
            }
            this.setPermissionStatus(
                "TYPE_PERMISSION_STORAGE",
                PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
            )
            Unit
        }
    }

    /**
     * Puts the status back to DENIED, so the next showStorageDeniedDialog call only dismisses the
     * tip.
     */
    @RequiresApi(33)
    fun resetStoragePermission() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * With the permission granted, the file is downloaded and a toast is shown. Without it, the
     * shown local file is shared if there is one; otherwise a fresh download is shared.
     */
    @RequiresApi(33)
    fun handleStoragePermissionResult(granted: Boolean) {
        PermissionTipOverlay.dismissTipSafely()
        if (granted) {
            downloadAndShare(granted)
        } else {
            if (lastFilePath.isNotEmpty()) {
                shareFile(context = this, path = lastFilePath)
            } else {
                downloadAndShare(false)
            }
        }
    }

    /**
     * Same steps as showStorageDeniedDialog, without the API 33 requirement.
     */
    fun showStorageDeniedDialogAgain() {
        PermissionTipOverlay.run {
            val deniedDialogProgress =
                this.getPermissionStatus("TYPE_PERMISSION_STORAGE")
            if (deniedDialogProgress != PermissionStatus.PERMISSION_STATUS_DENIED) {
                PermissionDeniedDialog.PermissionDeniedDialogBuilder()
                    .setDeniedType(2)
                    .build().show(supportFragmentManager, "storage")
            } else {
                this.dismissTipSafely()
            }
            this.setPermissionStatus(
                "TYPE_PERMISSION_STORAGE",
                PermissionStatus.PERMISSION_STATUS_PERMANENTLY_REJECTED
            )
            Unit
        }
    }

    /**
     * Same steps as resetStoragePermission, without the API 33 requirement.
     */
    fun resetStoragePermissionState() {
        PermissionTipOverlay.dismissTipSafely()
        PermissionTipOverlay.setPermissionStatus(
            "TYPE_PERMISSION_STORAGE",
            PermissionStatus.PERMISSION_STATUS_DENIED
        )
    }

    /**
     * Same branching as handleStoragePermissionResult, without the API 33 requirement.
     */
    fun handleStoragePermission(granted: Boolean) {
        PermissionTipOverlay.dismissTipSafely()
        if (granted) {
            downloadAndShare(granted)
        } else {
            if (lastFilePath.isNotEmpty()) {
                shareFile(context = this, path = lastFilePath)
            } else {
                downloadAndShare(false)
            }
        }
    }

    // 分享文件
    private fun shareFile(context: Context, path: String) {
        // An empty path shares nothing and leaves the VM policy as it is.
        if (path.isEmpty()) return
        // 允许其他应用访问文件
        allowFileUriExposure()
        FileUrlChecker.checkFile(this, path){safeFilePath->
            val intent = Intent(Intent.ACTION_SEND)
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(safeFilePath)))
                type = "*/*"
                context.startActivity(Intent.createChooser(intent, ""))
            }
        }

    }

    /**
     * Case-insensitive suffix checks without the dot; only png, webp, jpg and jpeg count.
     */
    private fun isImageFile(path: String): Boolean {
        return path.lowercase().endsWith("png")
                || path.lowercase().endsWith("webp")
                || path.lowercase().endsWith("jpg")
                || path.lowercase().endsWith("jpeg")
    }

    /**
     * Used only for remote, unencrypted files to decide whether the view model's conversion is
     * needed.
     */
    private fun isOfficeFile(path: String): Boolean {
        return (path.lowercase().endsWith("ppt")
                || path.lowercase().endsWith("pptx")
                || path.lowercase().endsWith("doc")
                || path.lowercase().endsWith("docx")
                || path.lowercase().endsWith("xls")
                || path.lowercase().endsWith("xlsx")
                || path.lowercase().endsWith("txt"))
    }

    override fun onDestroy() {
        // Pending messages are removed before super.onDestroy, so no queued COMPLETE can call
        // openFile on a destroyed activity.
        DownloadManager.getInstance().pauseDownload()
        previewHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the imported two-argument permission helper with only the request code and
        // results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

}
